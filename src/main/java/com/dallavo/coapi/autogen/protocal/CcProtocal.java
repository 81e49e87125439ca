package com.dallavo.coapi.autogen.protocal;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Holder for the lite protobuf messages of the messaging and sync protocol: the packet
 * CommonHeader, the BaseRequest/BaseResponse envelopes, contacts and groups, sync and op-log
 * payloads, voice, AI and content messages. It cannot be instantiated.
 * <p>All fields are proto2 {@code optional} with presence bits. The tree carries no .proto, so
 * each message numbers its fields from 1: the envelope ({@code primaryReq}/{@code primaryResp})
 * first, then the other fields in the order their callers set or read them. Each field's number
 * and wire type are in its javadoc; both ends of the link use this class.
 */
public final class CcProtocal {
  private CcProtocal() {
  }

  // Machinery shared by every message below, in the lite runtime's dynamicMethod style:
  // IS_INITIALIZED always answers DEFAULT_INSTANCE (no field is required), MERGE_FROM_STREAM
  // falls through to GET_DEFAULT_INSTANCE once the input ends (as protoc's code does), and
  // PARSER is made with the class, right after DEFAULT_INSTANCE.

  /**
   * This protocol declares no extensions, so the registry is left unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * A singular message field that occurs again in the input is merged into the value read
   * before, as protobuf requires; the first occurrence (old == null) is taken as it is.
   */
  private static <T extends GeneratedMessageLite<T, ?>> T mergeRead(T old, T read) {
    return old == null ? read : old.toBuilder().mergeFrom(read).buildPartial();
  }

  /** Setters refuse null, as protobuf builders do; an unset field is left unset instead. */
  private static <T> T notNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  /**
   * The lite runtime expects parse errors from MERGE_FROM_STREAM wrapped in a RuntimeException,
   * with the partly parsed message attached; it unwraps them again for the caller.
   */
  private static RuntimeException parseFailure(IOException e, MessageLite message) {
    InvalidProtocolBufferException ipe = e instanceof InvalidProtocolBufferException
        ? (InvalidProtocolBufferException) e : new InvalidProtocolBufferException(e.getMessage());
    return new RuntimeException(ipe.setUnfinishedMessage(message));
  }

  /** Protobuf type {@code BaseRequest} */
  public static final class BaseRequest
      extends GeneratedMessageLite<BaseRequest, BaseRequest.Builder> {
    private BaseRequest() {
      devid_ = "";
      devtype_ = "";
      devcpu_ = "";
      devops_ = "";
      devver_ = "";
      devname_ = "";
      vendor_ = "";
    }
    private int bitField0_;
    private String devid_;
    /** <code>optional string devid = 1;</code> */
    public boolean hasDevid() { return (bitField0_ & 0x1) != 0; }
    public String getDevid() { return devid_; }
    private void setDevid(String value) { devid_ = notNull(value); bitField0_ |= 0x1; }
    private int userid_;
    /** <code>optional int32 userid = 2;</code> */
    public boolean hasUserid() { return (bitField0_ & 0x2) != 0; }
    public int getUserid() { return userid_; }
    private void setUserid(int value) { userid_ = value; bitField0_ |= 0x2; }
    private String devtype_;
    /** <code>optional string devtype = 3;</code> */
    public boolean hasDevtype() { return (bitField0_ & 0x4) != 0; }
    public String getDevtype() { return devtype_; }
    private void setDevtype(String value) { devtype_ = notNull(value); bitField0_ |= 0x4; }
    private String devcpu_;
    /** <code>optional string devcpu = 4;</code> */
    public boolean hasDevcpu() { return (bitField0_ & 0x8) != 0; }
    public String getDevcpu() { return devcpu_; }
    private void setDevcpu(String value) { devcpu_ = notNull(value); bitField0_ |= 0x8; }
    private String devops_;
    /** <code>optional string devops = 5;</code> */
    public boolean hasDevops() { return (bitField0_ & 0x10) != 0; }
    public String getDevops() { return devops_; }
    private void setDevops(String value) { devops_ = notNull(value); bitField0_ |= 0x10; }
    private String devver_;
    /** <code>optional string devver = 6;</code> */
    public boolean hasDevver() { return (bitField0_ & 0x20) != 0; }
    public String getDevver() { return devver_; }
    private void setDevver(String value) { devver_ = notNull(value); bitField0_ |= 0x20; }
    private String devname_;
    /** <code>optional string devname = 7;</code> */
    public boolean hasDevname() { return (bitField0_ & 0x40) != 0; }
    public String getDevname() { return devname_; }
    private void setDevname(String value) { devname_ = notNull(value); bitField0_ |= 0x40; }
    private String vendor_;
    /** <code>optional string vendor = 8;</code> */
    public boolean hasVendor() { return (bitField0_ & 0x80) != 0; }
    public String getVendor() { return vendor_; }
    private void setVendor(String value) { vendor_ = notNull(value); bitField0_ |= 0x80; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeString(1, devid_);
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, userid_);
      if ((bitField0_ & 0x4) != 0) output.writeString(3, devtype_);
      if ((bitField0_ & 0x8) != 0) output.writeString(4, devcpu_);
      if ((bitField0_ & 0x10) != 0) output.writeString(5, devops_);
      if ((bitField0_ & 0x20) != 0) output.writeString(6, devver_);
      if ((bitField0_ & 0x40) != 0) output.writeString(7, devname_);
      if ((bitField0_ & 0x80) != 0) output.writeString(8, vendor_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeStringSize(1, devid_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, userid_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeStringSize(3, devtype_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeStringSize(4, devcpu_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeStringSize(5, devops_);
      if ((bitField0_ & 0x20) != 0) size += CodedOutputStream.computeStringSize(6, devver_);
      if ((bitField0_ & 0x40) != 0) size += CodedOutputStream.computeStringSize(7, devname_);
      if ((bitField0_ & 0x80) != 0) size += CodedOutputStream.computeStringSize(8, vendor_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static BaseRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BaseRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<BaseRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setDevid(String value) {
        copyOnWrite(); instance.setDevid(value); return this;
      }
      public Builder setUserid(int value) { copyOnWrite(); instance.setUserid(value); return this; }
      public Builder setDevtype(String value) {
        copyOnWrite(); instance.setDevtype(value); return this;
      }
      public Builder setDevcpu(String value) {
        copyOnWrite(); instance.setDevcpu(value); return this;
      }
      public Builder setDevops(String value) {
        copyOnWrite(); instance.setDevops(value); return this;
      }
      public Builder setDevver(String value) {
        copyOnWrite(); instance.setDevver(value); return this;
      }
      public Builder setDevname(String value) {
        copyOnWrite(); instance.setDevname(value); return this;
      }
      public Builder setVendor(String value) {
        copyOnWrite(); instance.setVendor(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new BaseRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          BaseRequest other = (BaseRequest) arg1;
          devid_ = visitor.visitString(hasDevid(), devid_, other.hasDevid(), other.devid_);
          userid_ = visitor.visitInt(hasUserid(), userid_, other.hasUserid(), other.userid_);
          devtype_ = visitor.visitString(hasDevtype(), devtype_, other.hasDevtype(),
              other.devtype_);
          devcpu_ = visitor.visitString(hasDevcpu(), devcpu_, other.hasDevcpu(), other.devcpu_);
          devops_ = visitor.visitString(hasDevops(), devops_, other.hasDevops(), other.devops_);
          devver_ = visitor.visitString(hasDevver(), devver_, other.hasDevver(), other.devver_);
          devname_ = visitor.visitString(hasDevname(), devname_, other.hasDevname(),
              other.devname_);
          vendor_ = visitor.visitString(hasVendor(), vendor_, other.hasVendor(), other.vendor_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10: bitField0_ |= 0x1; devid_ = input.readString(); break;
                case 16: bitField0_ |= 0x2; userid_ = input.readInt32(); break;
                case 26: bitField0_ |= 0x4; devtype_ = input.readString(); break;
                case 34: bitField0_ |= 0x8; devcpu_ = input.readString(); break;
                case 42: bitField0_ |= 0x10; devops_ = input.readString(); break;
                case 50: bitField0_ |= 0x20; devver_ = input.readString(); break;
                case 58: bitField0_ |= 0x40; devname_ = input.readString(); break;
                case 66: bitField0_ |= 0x80; vendor_ = input.readString(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final BaseRequest DEFAULT_INSTANCE = new BaseRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<BaseRequest> PARSER = new DefaultInstanceBasedParser<BaseRequest>(
        DEFAULT_INSTANCE);
    public static BaseRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<BaseRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code BaseResponse} */
  public static final class BaseResponse
      extends GeneratedMessageLite<BaseResponse, BaseResponse.Builder> {
    private BaseResponse() {
      errormsg_ = "";
    }
    private int bitField0_;
    private int result_;
    /** <code>optional int32 result = 1;</code> */
    public boolean hasResult() { return (bitField0_ & 0x1) != 0; }
    public int getResult() { return result_; }
    private void setResult(int value) { result_ = value; bitField0_ |= 0x1; }
    private String errormsg_;
    /** <code>optional string errormsg = 2;</code> */
    public boolean hasErrormsg() { return (bitField0_ & 0x2) != 0; }
    public String getErrormsg() { return errormsg_; }
    private void setErrormsg(String value) { errormsg_ = notNull(value); bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeInt32(1, result_);
      if ((bitField0_ & 0x2) != 0) output.writeString(2, errormsg_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeInt32Size(1, result_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, errormsg_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static BaseResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BaseResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<BaseResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setResult(int value) { copyOnWrite(); instance.setResult(value); return this; }
      public Builder setErrormsg(String value) {
        copyOnWrite(); instance.setErrormsg(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new BaseResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          BaseResponse other = (BaseResponse) arg1;
          result_ = visitor.visitInt(hasResult(), result_, other.hasResult(), other.result_);
          errormsg_ = visitor.visitString(hasErrormsg(), errormsg_, other.hasErrormsg(),
              other.errormsg_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: bitField0_ |= 0x1; result_ = input.readInt32(); break;
                case 18: bitField0_ |= 0x2; errormsg_ = input.readString(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final BaseResponse DEFAULT_INSTANCE = new BaseResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<BaseResponse> PARSER = new DefaultInstanceBasedParser<BaseResponse>(
        DEFAULT_INSTANCE);
    public static BaseResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<BaseResponse> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code CommonHeader} */
  public static final class CommonHeader
      extends GeneratedMessageLite<CommonHeader, CommonHeader.Builder> {
    private CommonHeader() {}
    private int bitField0_;
    private int compressalogrithm_;
    /** <code>optional int32 compressalogrithm = 1;</code> */
    public boolean hasCompressalogrithm() { return (bitField0_ & 0x1) != 0; }
    public int getCompressalogrithm() { return compressalogrithm_; }
    private void setCompressalogrithm(int value) { compressalogrithm_ = value; bitField0_ |= 0x1; }
    private int cryptoalogrithm_;
    /** <code>optional int32 cryptoalogrithm = 2;</code> */
    public boolean hasCryptoalogrithm() { return (bitField0_ & 0x2) != 0; }
    public int getCryptoalogrithm() { return cryptoalogrithm_; }
    private void setCryptoalogrithm(int value) { cryptoalogrithm_ = value; bitField0_ |= 0x2; }
    private int errorcode_;
    /** <code>optional int32 errorcode = 3;</code> */
    public boolean hasErrorcode() { return (bitField0_ & 0x4) != 0; }
    public int getErrorcode() { return errorcode_; }
    private void setErrorcode(int value) { errorcode_ = value; bitField0_ |= 0x4; }
    private int lengthbeforecompress_;
    /** <code>optional int32 lengthbeforecompress = 4;</code> */
    public boolean hasLengthbeforecompress() { return (bitField0_ & 0x8) != 0; }
    public int getLengthbeforecompress() { return lengthbeforecompress_; }
    private void setLengthbeforecompress(int value) {
      lengthbeforecompress_ = value; bitField0_ |= 0x8;
    }
    private int rsapublickeyversion_;
    /** <code>optional int32 rsapublickeyversion = 5;</code> */
    public boolean hasRsapublickeyversion() { return (bitField0_ & 0x10) != 0; }
    public int getRsapublickeyversion() { return rsapublickeyversion_; }
    private void setRsapublickeyversion(int value) {
      rsapublickeyversion_ = value; bitField0_ |= 0x10;
    }
    private int userid_;
    /** <code>optional int32 userid = 6;</code> */
    public boolean hasUserid() { return (bitField0_ & 0x20) != 0; }
    public int getUserid() { return userid_; }
    private void setUserid(int value) { userid_ = value; bitField0_ |= 0x20; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeInt32(1, compressalogrithm_);
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, cryptoalogrithm_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, errorcode_);
      if ((bitField0_ & 0x8) != 0) output.writeInt32(4, lengthbeforecompress_);
      if ((bitField0_ & 0x10) != 0) output.writeInt32(5, rsapublickeyversion_);
      if ((bitField0_ & 0x20) != 0) output.writeInt32(6, userid_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeInt32Size(1,
          compressalogrithm_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, cryptoalogrithm_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, errorcode_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeInt32Size(4,
          lengthbeforecompress_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeInt32Size(5,
          rsapublickeyversion_);
      if ((bitField0_ & 0x20) != 0) size += CodedOutputStream.computeInt32Size(6, userid_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static CommonHeader parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CommonHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<CommonHeader, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setCompressalogrithm(int value) {
        copyOnWrite(); instance.setCompressalogrithm(value); return this;
      }
      public Builder setCryptoalogrithm(int value) {
        copyOnWrite(); instance.setCryptoalogrithm(value); return this;
      }
      public Builder setErrorcode(int value) {
        copyOnWrite(); instance.setErrorcode(value); return this;
      }
      public Builder setLengthbeforecompress(int value) {
        copyOnWrite(); instance.setLengthbeforecompress(value); return this;
      }
      public Builder setRsapublickeyversion(int value) {
        copyOnWrite(); instance.setRsapublickeyversion(value); return this;
      }
      public Builder setUserid(int value) { copyOnWrite(); instance.setUserid(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new CommonHeader();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          CommonHeader other = (CommonHeader) arg1;
          compressalogrithm_ = visitor.visitInt(hasCompressalogrithm(), compressalogrithm_,
              other.hasCompressalogrithm(), other.compressalogrithm_);
          cryptoalogrithm_ = visitor.visitInt(hasCryptoalogrithm(), cryptoalogrithm_,
              other.hasCryptoalogrithm(), other.cryptoalogrithm_);
          errorcode_ = visitor.visitInt(hasErrorcode(), errorcode_, other.hasErrorcode(),
              other.errorcode_);
          lengthbeforecompress_ = visitor.visitInt(hasLengthbeforecompress(),
              lengthbeforecompress_, other.hasLengthbeforecompress(), other.lengthbeforecompress_);
          rsapublickeyversion_ = visitor.visitInt(hasRsapublickeyversion(), rsapublickeyversion_,
              other.hasRsapublickeyversion(), other.rsapublickeyversion_);
          userid_ = visitor.visitInt(hasUserid(), userid_, other.hasUserid(), other.userid_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: bitField0_ |= 0x1; compressalogrithm_ = input.readInt32(); break;
                case 16: bitField0_ |= 0x2; cryptoalogrithm_ = input.readInt32(); break;
                case 24: bitField0_ |= 0x4; errorcode_ = input.readInt32(); break;
                case 32: bitField0_ |= 0x8; lengthbeforecompress_ = input.readInt32(); break;
                case 40: bitField0_ |= 0x10; rsapublickeyversion_ = input.readInt32(); break;
                case 48: bitField0_ |= 0x20; userid_ = input.readInt32(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final CommonHeader DEFAULT_INSTANCE = new CommonHeader();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<CommonHeader> PARSER = new DefaultInstanceBasedParser<CommonHeader>(
        DEFAULT_INSTANCE);
    public static CommonHeader getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<CommonHeader> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code AIVoiceRequest} */
  public static final class AIVoiceRequest
      extends GeneratedMessageLite<AIVoiceRequest, AIVoiceRequest.Builder> {
    private AIVoiceRequest() {
      offset_ = "";
      data_ = ByteString.EMPTY;
    }
    private int bitField0_;
    private BaseRequest primaryReq_;
    /** <code>optional BaseRequest primaryReq = 1;</code> */
    public boolean hasPrimaryReq() { return (bitField0_ & 0x1) != 0; }
    public BaseRequest getPrimaryReq() {
      return primaryReq_ == null ? BaseRequest.getDefaultInstance() : primaryReq_;
    }
    private void setPrimaryReq(BaseRequest value) {
      primaryReq_ = notNull(value); bitField0_ |= 0x1;
    }
    private String offset_;
    /** <code>optional string offset = 2;</code> */
    public boolean hasOffset() { return (bitField0_ & 0x2) != 0; }
    public String getOffset() { return offset_; }
    private void setOffset(String value) { offset_ = notNull(value); bitField0_ |= 0x2; }
    private int clientReqMessageId_;
    /** <code>optional int32 clientReqMessageId = 3;</code> */
    public boolean hasClientReqMessageId() { return (bitField0_ & 0x4) != 0; }
    public int getClientReqMessageId() { return clientReqMessageId_; }
    private void setClientReqMessageId(int value) {
      clientReqMessageId_ = value; bitField0_ |= 0x4;
    }
    private int serverReqMessageId_;
    /** <code>optional int32 serverReqMessageId = 4;</code> */
    public boolean hasServerReqMessageId() { return (bitField0_ & 0x8) != 0; }
    public int getServerReqMessageId() { return serverReqMessageId_; }
    private void setServerReqMessageId(int value) {
      serverReqMessageId_ = value; bitField0_ |= 0x8;
    }
    private ByteString data_;
    /** <code>optional bytes data = 5;</code> */
    public boolean hasData() { return (bitField0_ & 0x10) != 0; }
    public ByteString getData() { return data_; }
    private void setData(ByteString value) { data_ = notNull(value); bitField0_ |= 0x10; }
    private int endFlag_;
    /** <code>optional int32 endFlag = 6;</code> */
    public boolean hasEndFlag() { return (bitField0_ & 0x20) != 0; }
    public int getEndFlag() { return endFlag_; }
    private void setEndFlag(int value) { endFlag_ = value; bitField0_ |= 0x20; }
    private int format_;
    /** <code>optional int32 format = 7;</code> */
    public boolean hasFormat() { return (bitField0_ & 0x40) != 0; }
    public int getFormat() { return format_; }
    private void setFormat(int value) { format_ = value; bitField0_ |= 0x40; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeString(2, offset_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, clientReqMessageId_);
      if ((bitField0_ & 0x8) != 0) output.writeInt32(4, serverReqMessageId_);
      if ((bitField0_ & 0x10) != 0) output.writeBytes(5, data_);
      if ((bitField0_ & 0x20) != 0) output.writeInt32(6, endFlag_);
      if ((bitField0_ & 0x40) != 0) output.writeInt32(7, format_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, offset_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3,
          clientReqMessageId_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeInt32Size(4,
          serverReqMessageId_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeBytesSize(5, data_);
      if ((bitField0_ & 0x20) != 0) size += CodedOutputStream.computeInt32Size(6, endFlag_);
      if ((bitField0_ & 0x40) != 0) size += CodedOutputStream.computeInt32Size(7, format_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static AIVoiceRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AIVoiceRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<AIVoiceRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setOffset(String value) {
        copyOnWrite(); instance.setOffset(value); return this;
      }
      public Builder setClientReqMessageId(int value) {
        copyOnWrite(); instance.setClientReqMessageId(value); return this;
      }
      public Builder setServerReqMessageId(int value) {
        copyOnWrite(); instance.setServerReqMessageId(value); return this;
      }
      public Builder setData(ByteString value) {
        copyOnWrite(); instance.setData(value); return this;
      }
      public Builder setEndFlag(int value) {
        copyOnWrite(); instance.setEndFlag(value); return this;
      }
      public Builder setFormat(int value) { copyOnWrite(); instance.setFormat(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new AIVoiceRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AIVoiceRequest other = (AIVoiceRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          offset_ = visitor.visitString(hasOffset(), offset_, other.hasOffset(), other.offset_);
          clientReqMessageId_ = visitor.visitInt(hasClientReqMessageId(), clientReqMessageId_,
              other.hasClientReqMessageId(), other.clientReqMessageId_);
          serverReqMessageId_ = visitor.visitInt(hasServerReqMessageId(), serverReqMessageId_,
              other.hasServerReqMessageId(), other.serverReqMessageId_);
          data_ = visitor.visitByteString(hasData(), data_, other.hasData(), other.data_);
          endFlag_ = visitor.visitInt(hasEndFlag(), endFlag_, other.hasEndFlag(), other.endFlag_);
          format_ = visitor.visitInt(hasFormat(), format_, other.hasFormat(), other.format_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryReq_ = mergeRead(primaryReq_, input.readMessage(BaseRequest.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 18: bitField0_ |= 0x2; offset_ = input.readString(); break;
                case 24: bitField0_ |= 0x4; clientReqMessageId_ = input.readInt32(); break;
                case 32: bitField0_ |= 0x8; serverReqMessageId_ = input.readInt32(); break;
                case 42: bitField0_ |= 0x10; data_ = input.readBytes(); break;
                case 48: bitField0_ |= 0x20; endFlag_ = input.readInt32(); break;
                case 56: bitField0_ |= 0x40; format_ = input.readInt32(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final AIVoiceRequest DEFAULT_INSTANCE = new AIVoiceRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<AIVoiceRequest> PARSER =
        new DefaultInstanceBasedParser<AIVoiceRequest>(DEFAULT_INSTANCE);
    public static AIVoiceRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<AIVoiceRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code AIVoiceResponse} */
  public static final class AIVoiceResponse
      extends GeneratedMessageLite<AIVoiceResponse, AIVoiceResponse.Builder> {
    private AIVoiceResponse() {
      commandBuffer_ = ByteString.EMPTY;
    }
    private int bitField0_;
    private BaseResponse primaryResp_;
    /** <code>optional BaseResponse primaryResp = 1;</code> */
    public boolean hasPrimaryResp() { return (bitField0_ & 0x1) != 0; }
    public BaseResponse getPrimaryResp() {
      return primaryResp_ == null ? BaseResponse.getDefaultInstance() : primaryResp_;
    }
    private void setPrimaryResp(BaseResponse value) {
      primaryResp_ = notNull(value); bitField0_ |= 0x1;
    }
    private int commandId_;
    /** <code>optional int32 commandId = 2;</code> */
    public boolean hasCommandId() { return (bitField0_ & 0x2) != 0; }
    public int getCommandId() { return commandId_; }
    private void setCommandId(int value) { commandId_ = value; bitField0_ |= 0x2; }
    private ByteString commandBuffer_;
    /** <code>optional bytes commandBuffer = 3;</code> */
    public boolean hasCommandBuffer() { return (bitField0_ & 0x4) != 0; }
    public ByteString getCommandBuffer() { return commandBuffer_; }
    private void setCommandBuffer(ByteString value) {
      commandBuffer_ = notNull(value); bitField0_ |= 0x4;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, commandId_);
      if ((bitField0_ & 0x4) != 0) output.writeBytes(3, commandBuffer_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, commandId_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeBytesSize(3, commandBuffer_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static AIVoiceResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AIVoiceResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<AIVoiceResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder setCommandId(int value) {
        copyOnWrite(); instance.setCommandId(value); return this;
      }
      public Builder setCommandBuffer(ByteString value) {
        copyOnWrite(); instance.setCommandBuffer(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new AIVoiceResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AIVoiceResponse other = (AIVoiceResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          commandId_ = visitor.visitInt(hasCommandId(), commandId_, other.hasCommandId(),
              other.commandId_);
          commandBuffer_ = visitor.visitByteString(hasCommandBuffer(), commandBuffer_,
              other.hasCommandBuffer(), other.commandBuffer_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryResp_ = mergeRead(primaryResp_, input.readMessage(BaseResponse.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 16: bitField0_ |= 0x2; commandId_ = input.readInt32(); break;
                case 26: bitField0_ |= 0x4; commandBuffer_ = input.readBytes(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final AIVoiceResponse DEFAULT_INSTANCE = new AIVoiceResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<AIVoiceResponse> PARSER =
        new DefaultInstanceBasedParser<AIVoiceResponse>(DEFAULT_INSTANCE);
    public static AIVoiceResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<AIVoiceResponse> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code AIVoiceRspCommandItem} */
  public static final class AIVoiceRspCommandItem
      extends GeneratedMessageLite<AIVoiceRspCommandItem, AIVoiceRspCommandItem.Builder> {
    private AIVoiceRspCommandItem() {}

    public void writeTo(CodedOutputStream output) throws IOException {
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static AIVoiceRspCommandItem parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AIVoiceRspCommandItem parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<AIVoiceRspCommandItem, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new AIVoiceRspCommandItem();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final AIVoiceRspCommandItem DEFAULT_INSTANCE = new AIVoiceRspCommandItem();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<AIVoiceRspCommandItem> PARSER =
        new DefaultInstanceBasedParser<AIVoiceRspCommandItem>(DEFAULT_INSTANCE);
    public static AIVoiceRspCommandItem getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<AIVoiceRspCommandItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code AINormalRspCommandItem} */
  public static final class AINormalRspCommandItem
      extends GeneratedMessageLite<AINormalRspCommandItem, AINormalRspCommandItem.Builder> {
    private AINormalRspCommandItem() {}

    public void writeTo(CodedOutputStream output) throws IOException {
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static AINormalRspCommandItem parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AINormalRspCommandItem parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<AINormalRspCommandItem, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new AINormalRspCommandItem();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final AINormalRspCommandItem DEFAULT_INSTANCE = new AINormalRspCommandItem();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<AINormalRspCommandItem> PARSER =
        new DefaultInstanceBasedParser<AINormalRspCommandItem>(DEFAULT_INSTANCE);
    public static AINormalRspCommandItem getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<AINormalRspCommandItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code AIAlarmRspCommandItem} */
  public static final class AIAlarmRspCommandItem
      extends GeneratedMessageLite<AIAlarmRspCommandItem, AIAlarmRspCommandItem.Builder> {
    private AIAlarmRspCommandItem() {}

    public void writeTo(CodedOutputStream output) throws IOException {
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static AIAlarmRspCommandItem parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AIAlarmRspCommandItem parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<AIAlarmRspCommandItem, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new AIAlarmRspCommandItem();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final AIAlarmRspCommandItem DEFAULT_INSTANCE = new AIAlarmRspCommandItem();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<AIAlarmRspCommandItem> PARSER =
        new DefaultInstanceBasedParser<AIAlarmRspCommandItem>(DEFAULT_INSTANCE);
    public static AIAlarmRspCommandItem getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<AIAlarmRspCommandItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetBabyLabelsRequest} */
  public static final class GetBabyLabelsRequest
      extends GeneratedMessageLite<GetBabyLabelsRequest, GetBabyLabelsRequest.Builder> {
    private GetBabyLabelsRequest() {}
    private int bitField0_;
    private BaseRequest primaryReq_;
    /** <code>optional BaseRequest primaryReq = 1;</code> */
    public boolean hasPrimaryReq() { return (bitField0_ & 0x1) != 0; }
    public BaseRequest getPrimaryReq() {
      return primaryReq_ == null ? BaseRequest.getDefaultInstance() : primaryReq_;
    }
    private void setPrimaryReq(BaseRequest value) {
      primaryReq_ = notNull(value); bitField0_ |= 0x1;
    }
    private int timestamp_;
    /** <code>optional uint32 timestamp = 2;</code> */
    public boolean hasTimestamp() { return (bitField0_ & 0x2) != 0; }
    public int getTimestamp() { return timestamp_; }
    private void setTimestamp(int value) { timestamp_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeUInt32(2, timestamp_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeUInt32Size(2, timestamp_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetBabyLabelsRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetBabyLabelsRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetBabyLabelsRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setTimestamp(int value) {
        copyOnWrite(); instance.setTimestamp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetBabyLabelsRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetBabyLabelsRequest other = (GetBabyLabelsRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          timestamp_ = visitor.visitInt(hasTimestamp(), timestamp_, other.hasTimestamp(),
              other.timestamp_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryReq_ = mergeRead(primaryReq_, input.readMessage(BaseRequest.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 16: bitField0_ |= 0x2; timestamp_ = input.readUInt32(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final GetBabyLabelsRequest DEFAULT_INSTANCE = new GetBabyLabelsRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetBabyLabelsRequest> PARSER =
        new DefaultInstanceBasedParser<GetBabyLabelsRequest>(DEFAULT_INSTANCE);
    public static GetBabyLabelsRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetBabyLabelsRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetBabyLabelsResponse} */
  public static final class GetBabyLabelsResponse
      extends GeneratedMessageLite<GetBabyLabelsResponse, GetBabyLabelsResponse.Builder> {
    private GetBabyLabelsResponse() {}
    private int bitField0_;
    private BaseResponse primaryResp_;
    /** <code>optional BaseResponse primaryResp = 1;</code> */
    public boolean hasPrimaryResp() { return (bitField0_ & 0x1) != 0; }
    public BaseResponse getPrimaryResp() {
      return primaryResp_ == null ? BaseResponse.getDefaultInstance() : primaryResp_;
    }
    private void setPrimaryResp(BaseResponse value) {
      primaryResp_ = notNull(value); bitField0_ |= 0x1;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetBabyLabelsResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetBabyLabelsResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetBabyLabelsResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetBabyLabelsResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetBabyLabelsResponse other = (GetBabyLabelsResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryResp_ = mergeRead(primaryResp_, input.readMessage(BaseResponse.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final GetBabyLabelsResponse DEFAULT_INSTANCE = new GetBabyLabelsResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetBabyLabelsResponse> PARSER =
        new DefaultInstanceBasedParser<GetBabyLabelsResponse>(DEFAULT_INSTANCE);
    public static GetBabyLabelsResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetBabyLabelsResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code BabyLabel} */
  public static final class BabyLabel extends GeneratedMessageLite<BabyLabel, BabyLabel.Builder> {
    private BabyLabel() {}

    public void writeTo(CodedOutputStream output) throws IOException {
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static BabyLabel parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BabyLabel parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BabyLabel parseDelimitedFrom(java.io.InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<BabyLabel, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new BabyLabel();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final BabyLabel DEFAULT_INSTANCE = new BabyLabel();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<BabyLabel> PARSER = new DefaultInstanceBasedParser<BabyLabel>(
        DEFAULT_INSTANCE);
    public static BabyLabel getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<BabyLabel> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code GetConfigInfoRequest} */
  public static final class GetConfigInfoRequest
      extends GeneratedMessageLite<GetConfigInfoRequest, GetConfigInfoRequest.Builder> {
    private GetConfigInfoRequest() {}
    private int bitField0_;
    private BaseRequest primaryReq_;
    /** <code>optional BaseRequest primaryReq = 1;</code> */
    public boolean hasPrimaryReq() { return (bitField0_ & 0x1) != 0; }
    public BaseRequest getPrimaryReq() {
      return primaryReq_ == null ? BaseRequest.getDefaultInstance() : primaryReq_;
    }
    private void setPrimaryReq(BaseRequest value) {
      primaryReq_ = notNull(value); bitField0_ |= 0x1;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetConfigInfoRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetConfigInfoRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetConfigInfoRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetConfigInfoRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetConfigInfoRequest other = (GetConfigInfoRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryReq_ = mergeRead(primaryReq_, input.readMessage(BaseRequest.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final GetConfigInfoRequest DEFAULT_INSTANCE = new GetConfigInfoRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetConfigInfoRequest> PARSER =
        new DefaultInstanceBasedParser<GetConfigInfoRequest>(DEFAULT_INSTANCE);
    public static GetConfigInfoRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetConfigInfoRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetConfigInfoResponse} */
  public static final class GetConfigInfoResponse
      extends GeneratedMessageLite<GetConfigInfoResponse, GetConfigInfoResponse.Builder> {
    private GetConfigInfoResponse() {
      configXML_ = "";
    }
    private int bitField0_;
    private BaseResponse primaryResp_;
    /** <code>optional BaseResponse primaryResp = 1;</code> */
    public boolean hasPrimaryResp() { return (bitField0_ & 0x1) != 0; }
    public BaseResponse getPrimaryResp() {
      return primaryResp_ == null ? BaseResponse.getDefaultInstance() : primaryResp_;
    }
    private void setPrimaryResp(BaseResponse value) {
      primaryResp_ = notNull(value); bitField0_ |= 0x1;
    }
    private String configXML_;
    /** <code>optional string configXML = 2;</code> */
    public boolean hasConfigXML() { return (bitField0_ & 0x2) != 0; }
    public String getConfigXML() { return configXML_; }
    private void setConfigXML(String value) { configXML_ = notNull(value); bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) output.writeString(2, configXML_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, configXML_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetConfigInfoResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetConfigInfoResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetConfigInfoResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder setConfigXML(String value) {
        copyOnWrite(); instance.setConfigXML(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetConfigInfoResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetConfigInfoResponse other = (GetConfigInfoResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          configXML_ = visitor.visitString(hasConfigXML(), configXML_, other.hasConfigXML(),
              other.configXML_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryResp_ = mergeRead(primaryResp_, input.readMessage(BaseResponse.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 18: bitField0_ |= 0x2; configXML_ = input.readString(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final GetConfigInfoResponse DEFAULT_INSTANCE = new GetConfigInfoResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetConfigInfoResponse> PARSER =
        new DefaultInstanceBasedParser<GetConfigInfoResponse>(DEFAULT_INSTANCE);
    public static GetConfigInfoResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetConfigInfoResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetContactRequest} */
  public static final class GetContactRequest
      extends GeneratedMessageLite<GetContactRequest, GetContactRequest.Builder> {
    private GetContactRequest() {
      userIdList_ = emptyIntList();
      userNameList_ = emptyProtobufList();
    }
    private int bitField0_;
    private BaseRequest primaryReq_;
    /** <code>optional BaseRequest primaryReq = 1;</code> */
    public boolean hasPrimaryReq() { return (bitField0_ & 0x1) != 0; }
    public BaseRequest getPrimaryReq() {
      return primaryReq_ == null ? BaseRequest.getDefaultInstance() : primaryReq_;
    }
    private void setPrimaryReq(BaseRequest value) {
      primaryReq_ = notNull(value); bitField0_ |= 0x1;
    }
    private IntList userIdList_;
    /** <code>repeated uint32 userIdList = 2;</code> */
    public java.util.List<Integer> getUserIdListList() { return userIdList_; }
    public int getUserIdListCount() { return userIdList_.size(); }
    public int getUserIdList(int index) { return userIdList_.getInt(index); }
    private void ensureUserIdListIsMutable() {
      if (!userIdList_.isModifiable()) userIdList_ = GeneratedMessageLite.mutableCopy(userIdList_);
    }
    private ProtobufList<String> userNameList_;
    /** <code>repeated string userNameList = 3;</code> */
    public java.util.List<String> getUserNameListList() { return userNameList_; }
    public int getUserNameListCount() { return userNameList_.size(); }
    public String getUserNameList(int index) { return userNameList_.get(index); }
    private void ensureUserNameListIsMutable() {
      if (!userNameList_.isModifiable()) userNameList_ = GeneratedMessageLite.mutableCopy(
          userNameList_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      for (int i = 0; i < userIdList_.size(); i++) output.writeUInt32(2, userIdList_.getInt(i));
      for (int i = 0; i < userNameList_.size(); i++) output.writeString(3, userNameList_.get(i));
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      for (int i = 0; i < userIdList_.size(); i++) size += CodedOutputStream.computeUInt32SizeNoTag(
          userIdList_.getInt(i));
      size += 1 * userIdList_.size();
      for (int i = 0; i < userNameList_.size(
          ); i++) size += CodedOutputStream.computeStringSizeNoTag(userNameList_.get(i));
      size += 1 * userNameList_.size();
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetContactRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetContactRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetContactRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder addUserIdList(int value) {
        copyOnWrite(); instance.ensureUserIdListIsMutable(); instance.userIdList_.addInt(
            value); return this;
      }
      public Builder addAllUserIdList(Iterable<? extends Integer> values) {
        copyOnWrite(); instance.ensureUserIdListIsMutable(); AbstractMessageLite.Builder.addAll(
            values, instance.userIdList_); return this;
      }
      public Builder addUserNameList(String value) {
        copyOnWrite(); instance.ensureUserNameListIsMutable(); instance.userNameList_.add(notNull(
            value)); return this;
      }
      public Builder addAllUserNameList(Iterable<? extends String> values) {
        copyOnWrite(); instance.ensureUserNameListIsMutable(); AbstractMessageLite.Builder.addAll(
            values, instance.userNameList_); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetContactRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          userIdList_.makeImmutable();
          userNameList_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetContactRequest other = (GetContactRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          userIdList_ = visitor.visitIntList(userIdList_, other.userIdList_);
          userNameList_ = visitor.visitList(userNameList_, other.userNameList_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryReq_ = mergeRead(primaryReq_, input.readMessage(BaseRequest.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 16: ensureUserIdListIsMutable(); userIdList_.addInt(input.readUInt32()); break;
                case 18: {
                  int limit = input.pushLimit(input.readRawVarint32());
                  ensureUserIdListIsMutable();
                  while (input.getBytesUntilLimit() > 0) userIdList_.addInt(input.readUInt32());
                  input.popLimit(limit);
                  break;
                }
                case 26: ensureUserNameListIsMutable(); userNameList_.add(input.readString(
                    )); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final GetContactRequest DEFAULT_INSTANCE = new GetContactRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetContactRequest> PARSER =
        new DefaultInstanceBasedParser<GetContactRequest>(DEFAULT_INSTANCE);
    public static GetContactRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetContactRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code GetContactResponse} */
  public static final class GetContactResponse
      extends GeneratedMessageLite<GetContactResponse, GetContactResponse.Builder> {
    private GetContactResponse() {
      contact_ = emptyProtobufList();
    }
    private int bitField0_;
    private BaseResponse primaryResp_;
    /** <code>optional BaseResponse primaryResp = 1;</code> */
    public boolean hasPrimaryResp() { return (bitField0_ & 0x1) != 0; }
    public BaseResponse getPrimaryResp() {
      return primaryResp_ == null ? BaseResponse.getDefaultInstance() : primaryResp_;
    }
    private void setPrimaryResp(BaseResponse value) {
      primaryResp_ = notNull(value); bitField0_ |= 0x1;
    }
    private ProtobufList<Contact> contact_;
    /** <code>repeated Contact contact = 2;</code> */
    public java.util.List<Contact> getContactList() { return contact_; }
    public int getContactCount() { return contact_.size(); }
    public Contact getContact(int index) { return contact_.get(index); }
    private void ensureContactIsMutable() {
      if (!contact_.isModifiable()) contact_ = GeneratedMessageLite.mutableCopy(contact_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      for (int i = 0; i < contact_.size(); i++) output.writeMessage(2, contact_.get(i));
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      for (int i = 0; i < contact_.size(); i++) size += CodedOutputStream.computeMessageSize(2,
          contact_.get(i));
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetContactResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetContactResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetContactResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder addContact(Contact value) {
        copyOnWrite(); instance.ensureContactIsMutable(); instance.contact_.add(notNull(
            value)); return this;
      }
      public Builder addAllContact(Iterable<? extends Contact> values) {
        copyOnWrite(); instance.ensureContactIsMutable(); AbstractMessageLite.Builder.addAll(
            values, instance.contact_); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetContactResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          contact_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetContactResponse other = (GetContactResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          contact_ = visitor.visitList(contact_, other.contact_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryResp_ = mergeRead(primaryResp_, input.readMessage(BaseResponse.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 18:
                  ensureContactIsMutable();
                  contact_.add(input.readMessage(Contact.parser(), extensionRegistry));
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final GetContactResponse DEFAULT_INSTANCE = new GetContactResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetContactResponse> PARSER =
        new DefaultInstanceBasedParser<GetContactResponse>(DEFAULT_INSTANCE);
    public static GetContactResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetContactResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetHomeResourceRequest} */
  public static final class GetHomeResourceRequest
      extends GeneratedMessageLite<GetHomeResourceRequest, GetHomeResourceRequest.Builder> {
    private GetHomeResourceRequest() {
      md5_ = "";
    }
    private int bitField0_;
    private BaseRequest primaryReq_;
    /** <code>optional BaseRequest primaryReq = 1;</code> */
    public boolean hasPrimaryReq() { return (bitField0_ & 0x1) != 0; }
    public BaseRequest getPrimaryReq() {
      return primaryReq_ == null ? BaseRequest.getDefaultInstance() : primaryReq_;
    }
    private void setPrimaryReq(BaseRequest value) {
      primaryReq_ = notNull(value); bitField0_ |= 0x1;
    }
    private String md5_;
    /** <code>optional string md5 = 2;</code> */
    public boolean hasMd5() { return (bitField0_ & 0x2) != 0; }
    public String getMd5() { return md5_; }
    private void setMd5(String value) { md5_ = notNull(value); bitField0_ |= 0x2; }
    private int toyId_;
    /** <code>optional uint32 toyId = 3;</code> */
    public boolean hasToyId() { return (bitField0_ & 0x4) != 0; }
    public int getToyId() { return toyId_; }
    private void setToyId(int value) { toyId_ = value; bitField0_ |= 0x4; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeString(2, md5_);
      if ((bitField0_ & 0x4) != 0) output.writeUInt32(3, toyId_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, md5_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeUInt32Size(3, toyId_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetHomeResourceRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetHomeResourceRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetHomeResourceRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setMd5(String value) { copyOnWrite(); instance.setMd5(value); return this; }
      public Builder setToyId(int value) { copyOnWrite(); instance.setToyId(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetHomeResourceRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetHomeResourceRequest other = (GetHomeResourceRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          md5_ = visitor.visitString(hasMd5(), md5_, other.hasMd5(), other.md5_);
          toyId_ = visitor.visitInt(hasToyId(), toyId_, other.hasToyId(), other.toyId_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryReq_ = mergeRead(primaryReq_, input.readMessage(BaseRequest.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 18: bitField0_ |= 0x2; md5_ = input.readString(); break;
                case 24: bitField0_ |= 0x4; toyId_ = input.readUInt32(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final GetHomeResourceRequest DEFAULT_INSTANCE = new GetHomeResourceRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetHomeResourceRequest> PARSER =
        new DefaultInstanceBasedParser<GetHomeResourceRequest>(DEFAULT_INSTANCE);
    public static GetHomeResourceRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetHomeResourceRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetHomeResourceResponse} */
  public static final class GetHomeResourceResponse
      extends GeneratedMessageLite<GetHomeResourceResponse, GetHomeResourceResponse.Builder> {
    private GetHomeResourceResponse() {}
    private int bitField0_;
    private BaseResponse primaryResp_;
    /** <code>optional BaseResponse primaryResp = 1;</code> */
    public boolean hasPrimaryResp() { return (bitField0_ & 0x1) != 0; }
    public BaseResponse getPrimaryResp() {
      return primaryResp_ == null ? BaseResponse.getDefaultInstance() : primaryResp_;
    }
    private void setPrimaryResp(BaseResponse value) {
      primaryResp_ = notNull(value); bitField0_ |= 0x1;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetHomeResourceResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetHomeResourceResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetHomeResourceResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetHomeResourceResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetHomeResourceResponse other = (GetHomeResourceResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryResp_ = mergeRead(primaryResp_, input.readMessage(BaseResponse.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final GetHomeResourceResponse DEFAULT_INSTANCE = new GetHomeResourceResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetHomeResourceResponse> PARSER =
        new DefaultInstanceBasedParser<GetHomeResourceResponse>(DEFAULT_INSTANCE);
    public static GetHomeResourceResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetHomeResourceResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetOssTokenRequest} */
  public static final class GetOssTokenRequest
      extends GeneratedMessageLite<GetOssTokenRequest, GetOssTokenRequest.Builder> {
    private GetOssTokenRequest() {}
    private int bitField0_;
    private BaseRequest primaryReq_;
    /** <code>optional BaseRequest primaryReq = 1;</code> */
    public boolean hasPrimaryReq() { return (bitField0_ & 0x1) != 0; }
    public BaseRequest getPrimaryReq() {
      return primaryReq_ == null ? BaseRequest.getDefaultInstance() : primaryReq_;
    }
    private void setPrimaryReq(BaseRequest value) {
      primaryReq_ = notNull(value); bitField0_ |= 0x1;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetOssTokenRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetOssTokenRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetOssTokenRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetOssTokenRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetOssTokenRequest other = (GetOssTokenRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryReq_ = mergeRead(primaryReq_, input.readMessage(BaseRequest.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final GetOssTokenRequest DEFAULT_INSTANCE = new GetOssTokenRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetOssTokenRequest> PARSER =
        new DefaultInstanceBasedParser<GetOssTokenRequest>(DEFAULT_INSTANCE);
    public static GetOssTokenRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetOssTokenRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetOssTokenResponse} */
  public static final class GetOssTokenResponse
      extends GeneratedMessageLite<GetOssTokenResponse, GetOssTokenResponse.Builder> {
    private GetOssTokenResponse() {}
    private int bitField0_;
    private BaseResponse primaryResp_;
    /** <code>optional BaseResponse primaryResp = 1;</code> */
    public boolean hasPrimaryResp() { return (bitField0_ & 0x1) != 0; }
    public BaseResponse getPrimaryResp() {
      return primaryResp_ == null ? BaseResponse.getDefaultInstance() : primaryResp_;
    }
    private void setPrimaryResp(BaseResponse value) {
      primaryResp_ = notNull(value); bitField0_ |= 0x1;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetOssTokenResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetOssTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetOssTokenResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetOssTokenResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetOssTokenResponse other = (GetOssTokenResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryResp_ = mergeRead(primaryResp_, input.readMessage(BaseResponse.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final GetOssTokenResponse DEFAULT_INSTANCE = new GetOssTokenResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetOssTokenResponse> PARSER =
        new DefaultInstanceBasedParser<GetOssTokenResponse>(DEFAULT_INSTANCE);
    public static GetOssTokenResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetOssTokenResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetOpMsgRequest} */
  public static final class GetOpMsgRequest
      extends GeneratedMessageLite<GetOpMsgRequest, GetOpMsgRequest.Builder> {
    private GetOpMsgRequest() {
      opId_ = "";
    }
    private int bitField0_;
    private BaseRequest primaryReq_;
    /** <code>optional BaseRequest primaryReq = 1;</code> */
    public boolean hasPrimaryReq() { return (bitField0_ & 0x1) != 0; }
    public BaseRequest getPrimaryReq() {
      return primaryReq_ == null ? BaseRequest.getDefaultInstance() : primaryReq_;
    }
    private void setPrimaryReq(BaseRequest value) {
      primaryReq_ = notNull(value); bitField0_ |= 0x1;
    }
    private String opId_;
    /** <code>optional string opId = 2;</code> */
    public boolean hasOpId() { return (bitField0_ & 0x2) != 0; }
    public String getOpId() { return opId_; }
    private void setOpId(String value) { opId_ = notNull(value); bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeString(2, opId_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, opId_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetOpMsgRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetOpMsgRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetOpMsgRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setOpId(String value) { copyOnWrite(); instance.setOpId(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetOpMsgRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetOpMsgRequest other = (GetOpMsgRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          opId_ = visitor.visitString(hasOpId(), opId_, other.hasOpId(), other.opId_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryReq_ = mergeRead(primaryReq_, input.readMessage(BaseRequest.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 18: bitField0_ |= 0x2; opId_ = input.readString(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final GetOpMsgRequest DEFAULT_INSTANCE = new GetOpMsgRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetOpMsgRequest> PARSER =
        new DefaultInstanceBasedParser<GetOpMsgRequest>(DEFAULT_INSTANCE);
    public static GetOpMsgRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetOpMsgRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code GetOpMsgResponse} */
  public static final class GetOpMsgResponse
      extends GeneratedMessageLite<GetOpMsgResponse, GetOpMsgResponse.Builder> {
    private GetOpMsgResponse() {}
    private int bitField0_;
    private BaseResponse primaryResp_;
    /** <code>optional BaseResponse primaryResp = 1;</code> */
    public boolean hasPrimaryResp() { return (bitField0_ & 0x1) != 0; }
    public BaseResponse getPrimaryResp() {
      return primaryResp_ == null ? BaseResponse.getDefaultInstance() : primaryResp_;
    }
    private void setPrimaryResp(BaseResponse value) {
      primaryResp_ = notNull(value); bitField0_ |= 0x1;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetOpMsgResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetOpMsgResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetOpMsgResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetOpMsgResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetOpMsgResponse other = (GetOpMsgResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryResp_ = mergeRead(primaryResp_, input.readMessage(BaseResponse.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final GetOpMsgResponse DEFAULT_INSTANCE = new GetOpMsgResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetOpMsgResponse> PARSER =
        new DefaultInstanceBasedParser<GetOpMsgResponse>(DEFAULT_INSTANCE);
    public static GetOpMsgResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetOpMsgResponse> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code GetTimingConfigInfoRequest} */
  public static final class GetTimingConfigInfoRequest
      extends GeneratedMessageLite<GetTimingConfigInfoRequest, GetTimingConfigInfoRequest.Builder> {
    private GetTimingConfigInfoRequest() {}
    private int bitField0_;
    private BaseRequest primaryReq_;
    /** <code>optional BaseRequest primaryReq = 1;</code> */
    public boolean hasPrimaryReq() { return (bitField0_ & 0x1) != 0; }
    public BaseRequest getPrimaryReq() {
      return primaryReq_ == null ? BaseRequest.getDefaultInstance() : primaryReq_;
    }
    private void setPrimaryReq(BaseRequest value) {
      primaryReq_ = notNull(value); bitField0_ |= 0x1;
    }
    private int timestamp_;
    /** <code>optional uint32 timestamp = 2;</code> */
    public boolean hasTimestamp() { return (bitField0_ & 0x2) != 0; }
    public int getTimestamp() { return timestamp_; }
    private void setTimestamp(int value) { timestamp_ = value; bitField0_ |= 0x2; }
    private int type_;
    /** <code>optional int32 type = 3;</code> */
    public boolean hasType() { return (bitField0_ & 0x4) != 0; }
    public int getType() { return type_; }
    private void setType(int value) { type_ = value; bitField0_ |= 0x4; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeUInt32(2, timestamp_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, type_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeUInt32Size(2, timestamp_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, type_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetTimingConfigInfoRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetTimingConfigInfoRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetTimingConfigInfoRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setTimestamp(int value) {
        copyOnWrite(); instance.setTimestamp(value); return this;
      }
      public Builder setType(int value) { copyOnWrite(); instance.setType(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetTimingConfigInfoRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetTimingConfigInfoRequest other = (GetTimingConfigInfoRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          timestamp_ = visitor.visitInt(hasTimestamp(), timestamp_, other.hasTimestamp(),
              other.timestamp_);
          type_ = visitor.visitInt(hasType(), type_, other.hasType(), other.type_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryReq_ = mergeRead(primaryReq_, input.readMessage(BaseRequest.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 16: bitField0_ |= 0x2; timestamp_ = input.readUInt32(); break;
                case 24: bitField0_ |= 0x4; type_ = input.readInt32(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final GetTimingConfigInfoRequest DEFAULT_INSTANCE =
        new GetTimingConfigInfoRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetTimingConfigInfoRequest> PARSER =
        new DefaultInstanceBasedParser<GetTimingConfigInfoRequest>(DEFAULT_INSTANCE);
    public static GetTimingConfigInfoRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetTimingConfigInfoRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetTimingConfigInfoResponse} */
  public static final class GetTimingConfigInfoResponse
      extends GeneratedMessageLite<GetTimingConfigInfoResponse,
          GetTimingConfigInfoResponse.Builder> {
    private GetTimingConfigInfoResponse() {
      content_ = ByteString.EMPTY;
    }
    private int bitField0_;
    private BaseResponse primaryResp_;
    /** <code>optional BaseResponse primaryResp = 1;</code> */
    public boolean hasPrimaryResp() { return (bitField0_ & 0x1) != 0; }
    public BaseResponse getPrimaryResp() {
      return primaryResp_ == null ? BaseResponse.getDefaultInstance() : primaryResp_;
    }
    private void setPrimaryResp(BaseResponse value) {
      primaryResp_ = notNull(value); bitField0_ |= 0x1;
    }
    private int type_;
    /** <code>optional int32 type = 2;</code> */
    public boolean hasType() { return (bitField0_ & 0x2) != 0; }
    public int getType() { return type_; }
    private void setType(int value) { type_ = value; bitField0_ |= 0x2; }
    private int timestamp_;
    /** <code>optional uint32 timestamp = 3;</code> */
    public boolean hasTimestamp() { return (bitField0_ & 0x4) != 0; }
    public int getTimestamp() { return timestamp_; }
    private void setTimestamp(int value) { timestamp_ = value; bitField0_ |= 0x4; }
    private ByteString content_;
    /** <code>optional bytes content = 4;</code> */
    public boolean hasContent() { return (bitField0_ & 0x8) != 0; }
    public ByteString getContent() { return content_; }
    private void setContent(ByteString value) { content_ = notNull(value); bitField0_ |= 0x8; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, type_);
      if ((bitField0_ & 0x4) != 0) output.writeUInt32(3, timestamp_);
      if ((bitField0_ & 0x8) != 0) output.writeBytes(4, content_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, type_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeUInt32Size(3, timestamp_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeBytesSize(4, content_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetTimingConfigInfoResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetTimingConfigInfoResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetTimingConfigInfoResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder setType(int value) { copyOnWrite(); instance.setType(value); return this; }
      public Builder setTimestamp(int value) {
        copyOnWrite(); instance.setTimestamp(value); return this;
      }
      public Builder setContent(ByteString value) {
        copyOnWrite(); instance.setContent(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetTimingConfigInfoResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetTimingConfigInfoResponse other = (GetTimingConfigInfoResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          type_ = visitor.visitInt(hasType(), type_, other.hasType(), other.type_);
          timestamp_ = visitor.visitInt(hasTimestamp(), timestamp_, other.hasTimestamp(),
              other.timestamp_);
          content_ = visitor.visitByteString(hasContent(), content_, other.hasContent(),
              other.content_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryResp_ = mergeRead(primaryResp_, input.readMessage(BaseResponse.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 16: bitField0_ |= 0x2; type_ = input.readInt32(); break;
                case 24: bitField0_ |= 0x4; timestamp_ = input.readUInt32(); break;
                case 34: bitField0_ |= 0x8; content_ = input.readBytes(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final GetTimingConfigInfoResponse DEFAULT_INSTANCE =
        new GetTimingConfigInfoResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetTimingConfigInfoResponse> PARSER =
        new DefaultInstanceBasedParser<GetTimingConfigInfoResponse>(DEFAULT_INSTANCE);
    public static GetTimingConfigInfoResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetTimingConfigInfoResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetTingTingHomePageRequest} */
  public static final class GetTingTingHomePageRequest
      extends GeneratedMessageLite<GetTingTingHomePageRequest, GetTingTingHomePageRequest.Builder> {
    private GetTingTingHomePageRequest() {
      md5_ = "";
    }
    private int bitField0_;
    private BaseRequest primaryReq_;
    /** <code>optional BaseRequest primaryReq = 1;</code> */
    public boolean hasPrimaryReq() { return (bitField0_ & 0x1) != 0; }
    public BaseRequest getPrimaryReq() {
      return primaryReq_ == null ? BaseRequest.getDefaultInstance() : primaryReq_;
    }
    private void setPrimaryReq(BaseRequest value) {
      primaryReq_ = notNull(value); bitField0_ |= 0x1;
    }
    private String md5_;
    /** <code>optional string md5 = 2;</code> */
    public boolean hasMd5() { return (bitField0_ & 0x2) != 0; }
    public String getMd5() { return md5_; }
    private void setMd5(String value) { md5_ = notNull(value); bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeString(2, md5_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, md5_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetTingTingHomePageRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetTingTingHomePageRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetTingTingHomePageRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setMd5(String value) { copyOnWrite(); instance.setMd5(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetTingTingHomePageRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetTingTingHomePageRequest other = (GetTingTingHomePageRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          md5_ = visitor.visitString(hasMd5(), md5_, other.hasMd5(), other.md5_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryReq_ = mergeRead(primaryReq_, input.readMessage(BaseRequest.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 18: bitField0_ |= 0x2; md5_ = input.readString(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final GetTingTingHomePageRequest DEFAULT_INSTANCE =
        new GetTingTingHomePageRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetTingTingHomePageRequest> PARSER =
        new DefaultInstanceBasedParser<GetTingTingHomePageRequest>(DEFAULT_INSTANCE);
    public static GetTingTingHomePageRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetTingTingHomePageRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetTingTingHomePageResponse} */
  public static final class GetTingTingHomePageResponse
      extends GeneratedMessageLite<GetTingTingHomePageResponse,
          GetTingTingHomePageResponse.Builder> {
    private GetTingTingHomePageResponse() {}
    private int bitField0_;
    private BaseResponse primaryResp_;
    /** <code>optional BaseResponse primaryResp = 1;</code> */
    public boolean hasPrimaryResp() { return (bitField0_ & 0x1) != 0; }
    public BaseResponse getPrimaryResp() {
      return primaryResp_ == null ? BaseResponse.getDefaultInstance() : primaryResp_;
    }
    private void setPrimaryResp(BaseResponse value) {
      primaryResp_ = notNull(value); bitField0_ |= 0x1;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetTingTingHomePageResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetTingTingHomePageResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetTingTingHomePageResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetTingTingHomePageResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetTingTingHomePageResponse other = (GetTingTingHomePageResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryResp_ = mergeRead(primaryResp_, input.readMessage(BaseResponse.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final GetTingTingHomePageResponse DEFAULT_INSTANCE =
        new GetTingTingHomePageResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetTingTingHomePageResponse> PARSER =
        new DefaultInstanceBasedParser<GetTingTingHomePageResponse>(DEFAULT_INSTANCE);
    public static GetTingTingHomePageResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetTingTingHomePageResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetToyOnlineStateRequest} */
  public static final class GetToyOnlineStateRequest
      extends GeneratedMessageLite<GetToyOnlineStateRequest, GetToyOnlineStateRequest.Builder> {
    private GetToyOnlineStateRequest() {}
    private int bitField0_;
    private BaseRequest primaryReq_;
    /** <code>optional BaseRequest primaryReq = 1;</code> */
    public boolean hasPrimaryReq() { return (bitField0_ & 0x1) != 0; }
    public BaseRequest getPrimaryReq() {
      return primaryReq_ == null ? BaseRequest.getDefaultInstance() : primaryReq_;
    }
    private void setPrimaryReq(BaseRequest value) {
      primaryReq_ = notNull(value); bitField0_ |= 0x1;
    }
    private int toyId_;
    /** <code>optional uint32 toyId = 2;</code> */
    public boolean hasToyId() { return (bitField0_ & 0x2) != 0; }
    public int getToyId() { return toyId_; }
    private void setToyId(int value) { toyId_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeUInt32(2, toyId_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeUInt32Size(2, toyId_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetToyOnlineStateRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetToyOnlineStateRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetToyOnlineStateRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setToyId(int value) { copyOnWrite(); instance.setToyId(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetToyOnlineStateRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetToyOnlineStateRequest other = (GetToyOnlineStateRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          toyId_ = visitor.visitInt(hasToyId(), toyId_, other.hasToyId(), other.toyId_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryReq_ = mergeRead(primaryReq_, input.readMessage(BaseRequest.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 16: bitField0_ |= 0x2; toyId_ = input.readUInt32(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final GetToyOnlineStateRequest DEFAULT_INSTANCE = new GetToyOnlineStateRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetToyOnlineStateRequest> PARSER =
        new DefaultInstanceBasedParser<GetToyOnlineStateRequest>(DEFAULT_INSTANCE);
    public static GetToyOnlineStateRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetToyOnlineStateRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetToyOnlineStateResponse} */
  public static final class GetToyOnlineStateResponse
      extends GeneratedMessageLite<GetToyOnlineStateResponse, GetToyOnlineStateResponse.Builder> {
    private GetToyOnlineStateResponse() {}
    private int bitField0_;
    private BaseResponse primaryResp_;
    /** <code>optional BaseResponse primaryResp = 1;</code> */
    public boolean hasPrimaryResp() { return (bitField0_ & 0x1) != 0; }
    public BaseResponse getPrimaryResp() {
      return primaryResp_ == null ? BaseResponse.getDefaultInstance() : primaryResp_;
    }
    private void setPrimaryResp(BaseResponse value) {
      primaryResp_ = notNull(value); bitField0_ |= 0x1;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetToyOnlineStateResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetToyOnlineStateResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetToyOnlineStateResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetToyOnlineStateResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetToyOnlineStateResponse other = (GetToyOnlineStateResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryResp_ = mergeRead(primaryResp_, input.readMessage(BaseResponse.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final GetToyOnlineStateResponse DEFAULT_INSTANCE =
        new GetToyOnlineStateResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetToyOnlineStateResponse> PARSER =
        new DefaultInstanceBasedParser<GetToyOnlineStateResponse>(DEFAULT_INSTANCE);
    public static GetToyOnlineStateResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetToyOnlineStateResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code JsonReportRequest} */
  public static final class JsonReportRequest
      extends GeneratedMessageLite<JsonReportRequest, JsonReportRequest.Builder> {
    private JsonReportRequest() {
      jsonReport_ = "";
    }
    private int bitField0_;
    private BaseRequest primaryreq_;
    /** <code>optional BaseRequest primaryreq = 1;</code> */
    public boolean hasPrimaryreq() { return (bitField0_ & 0x1) != 0; }
    public BaseRequest getPrimaryreq() {
      return primaryreq_ == null ? BaseRequest.getDefaultInstance() : primaryreq_;
    }
    private void setPrimaryreq(BaseRequest value) {
      primaryreq_ = notNull(value); bitField0_ |= 0x1;
    }
    private String jsonReport_;
    /** <code>optional string jsonReport = 2;</code> */
    public boolean hasJsonReport() { return (bitField0_ & 0x2) != 0; }
    public String getJsonReport() { return jsonReport_; }
    private void setJsonReport(String value) { jsonReport_ = notNull(value); bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryreq());
      if ((bitField0_ & 0x2) != 0) output.writeString(2, jsonReport_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryreq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, jsonReport_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static JsonReportRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static JsonReportRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<JsonReportRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryreq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryreq(value); return this;
      }
      public Builder setJsonReport(String value) {
        copyOnWrite(); instance.setJsonReport(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new JsonReportRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          JsonReportRequest other = (JsonReportRequest) arg1;
          primaryreq_ = visitor.visitMessage(primaryreq_, other.primaryreq_);
          jsonReport_ = visitor.visitString(hasJsonReport(), jsonReport_, other.hasJsonReport(),
              other.jsonReport_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryreq_ = mergeRead(primaryreq_, input.readMessage(BaseRequest.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 18: bitField0_ |= 0x2; jsonReport_ = input.readString(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final JsonReportRequest DEFAULT_INSTANCE = new JsonReportRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<JsonReportRequest> PARSER =
        new DefaultInstanceBasedParser<JsonReportRequest>(DEFAULT_INSTANCE);
    public static JsonReportRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<JsonReportRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code JsonReportResponse} */
  public static final class JsonReportResponse
      extends GeneratedMessageLite<JsonReportResponse, JsonReportResponse.Builder> {
    private JsonReportResponse() {}
    private int bitField0_;
    private BaseResponse primaryresp_;
    /** <code>optional BaseResponse primaryresp = 1;</code> */
    public boolean hasPrimaryresp() { return (bitField0_ & 0x1) != 0; }
    public BaseResponse getPrimaryresp() {
      return primaryresp_ == null ? BaseResponse.getDefaultInstance() : primaryresp_;
    }
    private void setPrimaryresp(BaseResponse value) {
      primaryresp_ = notNull(value); bitField0_ |= 0x1;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryresp());
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryresp());
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static JsonReportResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static JsonReportResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<JsonReportResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryresp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryresp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new JsonReportResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          JsonReportResponse other = (JsonReportResponse) arg1;
          primaryresp_ = visitor.visitMessage(primaryresp_, other.primaryresp_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryresp_ = mergeRead(primaryresp_, input.readMessage(BaseResponse.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final JsonReportResponse DEFAULT_INSTANCE = new JsonReportResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<JsonReportResponse> PARSER =
        new DefaultInstanceBasedParser<JsonReportResponse>(DEFAULT_INSTANCE);
    public static JsonReportResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<JsonReportResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code OpLogRequest} */
  public static final class OpLogRequest
      extends GeneratedMessageLite<OpLogRequest, OpLogRequest.Builder> {
    private OpLogRequest() {
      opLogList_ = emptyProtobufList();
    }
    private int bitField0_;
    private BaseRequest primaryReq_;
    /** <code>optional BaseRequest primaryReq = 1;</code> */
    public boolean hasPrimaryReq() { return (bitField0_ & 0x1) != 0; }
    public BaseRequest getPrimaryReq() {
      return primaryReq_ == null ? BaseRequest.getDefaultInstance() : primaryReq_;
    }
    private void setPrimaryReq(BaseRequest value) {
      primaryReq_ = notNull(value); bitField0_ |= 0x1;
    }
    private ProtobufList<OpLog> opLogList_;
    /** <code>repeated OpLog opLogList = 2;</code> */
    public java.util.List<OpLog> getOpLogListList() { return opLogList_; }
    public int getOpLogListCount() { return opLogList_.size(); }
    public OpLog getOpLogList(int index) { return opLogList_.get(index); }
    private void ensureOpLogListIsMutable() {
      if (!opLogList_.isModifiable()) opLogList_ = GeneratedMessageLite.mutableCopy(opLogList_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      for (int i = 0; i < opLogList_.size(); i++) output.writeMessage(2, opLogList_.get(i));
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      for (int i = 0; i < opLogList_.size(); i++) size += CodedOutputStream.computeMessageSize(2,
          opLogList_.get(i));
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static OpLogRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OpLogRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<OpLogRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder addOpLogList(OpLog value) {
        copyOnWrite(); instance.ensureOpLogListIsMutable(); instance.opLogList_.add(notNull(
            value)); return this;
      }
      public Builder addAllOpLogList(Iterable<? extends OpLog> values) {
        copyOnWrite(); instance.ensureOpLogListIsMutable(); AbstractMessageLite.Builder.addAll(
            values, instance.opLogList_); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new OpLogRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          opLogList_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          OpLogRequest other = (OpLogRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          opLogList_ = visitor.visitList(opLogList_, other.opLogList_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryReq_ = mergeRead(primaryReq_, input.readMessage(BaseRequest.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 18:
                  ensureOpLogListIsMutable();
                  opLogList_.add(input.readMessage(OpLog.parser(), extensionRegistry));
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final OpLogRequest DEFAULT_INSTANCE = new OpLogRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<OpLogRequest> PARSER = new DefaultInstanceBasedParser<OpLogRequest>(
        DEFAULT_INSTANCE);
    public static OpLogRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<OpLogRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code OpLogResponse} */
  public static final class OpLogResponse
      extends GeneratedMessageLite<OpLogResponse, OpLogResponse.Builder> {
    private OpLogResponse() {
      opLogRetList_ = emptyProtobufList();
    }
    private int bitField0_;
    private BaseResponse primaryResp_;
    /** <code>optional BaseResponse primaryResp = 1;</code> */
    public boolean hasPrimaryResp() { return (bitField0_ & 0x1) != 0; }
    public BaseResponse getPrimaryResp() {
      return primaryResp_ == null ? BaseResponse.getDefaultInstance() : primaryResp_;
    }
    private void setPrimaryResp(BaseResponse value) {
      primaryResp_ = notNull(value); bitField0_ |= 0x1;
    }
    private ProtobufList<OpLogRet> opLogRetList_;
    /** <code>repeated OpLogRet opLogRetList = 2;</code> */
    public java.util.List<OpLogRet> getOpLogRetListList() { return opLogRetList_; }
    public int getOpLogRetListCount() { return opLogRetList_.size(); }
    public OpLogRet getOpLogRetList(int index) { return opLogRetList_.get(index); }
    private void ensureOpLogRetListIsMutable() {
      if (!opLogRetList_.isModifiable()) opLogRetList_ = GeneratedMessageLite.mutableCopy(
          opLogRetList_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      for (int i = 0; i < opLogRetList_.size(); i++) output.writeMessage(2, opLogRetList_.get(i));
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      for (int i = 0; i < opLogRetList_.size(); i++) size += CodedOutputStream.computeMessageSize(
          2, opLogRetList_.get(i));
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static OpLogResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OpLogResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<OpLogResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder addOpLogRetList(OpLogRet value) {
        copyOnWrite(); instance.ensureOpLogRetListIsMutable(); instance.opLogRetList_.add(notNull(
            value)); return this;
      }
      public Builder addAllOpLogRetList(Iterable<? extends OpLogRet> values) {
        copyOnWrite(); instance.ensureOpLogRetListIsMutable(); AbstractMessageLite.Builder.addAll(
            values, instance.opLogRetList_); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new OpLogResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          opLogRetList_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          OpLogResponse other = (OpLogResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          opLogRetList_ = visitor.visitList(opLogRetList_, other.opLogRetList_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryResp_ = mergeRead(primaryResp_, input.readMessage(BaseResponse.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 18:
                  ensureOpLogRetListIsMutable();
                  opLogRetList_.add(input.readMessage(OpLogRet.parser(), extensionRegistry));
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final OpLogResponse DEFAULT_INSTANCE = new OpLogResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<OpLogResponse> PARSER =
        new DefaultInstanceBasedParser<OpLogResponse>(DEFAULT_INSTANCE);
    public static OpLogResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<OpLogResponse> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code OpLogRet} */
  public static final class OpLogRet extends GeneratedMessageLite<OpLogRet, OpLogRet.Builder> {
    private OpLogRet() {}

    public void writeTo(CodedOutputStream output) throws IOException {
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static OpLogRet parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OpLogRet parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<OpLogRet, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new OpLogRet();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final OpLogRet DEFAULT_INSTANCE = new OpLogRet();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<OpLogRet> PARSER = new DefaultInstanceBasedParser<OpLogRet>(
        DEFAULT_INSTANCE);
    public static OpLogRet getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<OpLogRet> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code RegistRequest} */
  public static final class RegistRequest
      extends GeneratedMessageLite<RegistRequest, RegistRequest.Builder> {
    private RegistRequest() {
      loginName_ = "";
      mD5Password_ = "";
      verifyCode_ = "";
      nickName_ = "";
      tempKey_ = ByteString.EMPTY;
    }
    private int bitField0_;
    private BaseRequest primaryReq_;
    /** <code>optional BaseRequest primaryReq = 1;</code> */
    public boolean hasPrimaryReq() { return (bitField0_ & 0x1) != 0; }
    public BaseRequest getPrimaryReq() {
      return primaryReq_ == null ? BaseRequest.getDefaultInstance() : primaryReq_;
    }
    private void setPrimaryReq(BaseRequest value) {
      primaryReq_ = notNull(value); bitField0_ |= 0x1;
    }
    private String loginName_;
    /** <code>optional string loginName = 2;</code> */
    public boolean hasLoginName() { return (bitField0_ & 0x2) != 0; }
    public String getLoginName() { return loginName_; }
    private void setLoginName(String value) { loginName_ = notNull(value); bitField0_ |= 0x2; }
    private String mD5Password_;
    /** <code>optional string MD5Password = 3;</code> */
    public boolean hasMD5Password() { return (bitField0_ & 0x4) != 0; }
    public String getMD5Password() { return mD5Password_; }
    private void setMD5Password(String value) { mD5Password_ = notNull(value); bitField0_ |= 0x4; }
    private int scene_;
    /** <code>optional int32 scene = 4;</code> */
    public boolean hasScene() { return (bitField0_ & 0x8) != 0; }
    public int getScene() { return scene_; }
    private void setScene(int value) { scene_ = value; bitField0_ |= 0x8; }
    private String verifyCode_;
    /** <code>optional string verifyCode = 5;</code> */
    public boolean hasVerifyCode() { return (bitField0_ & 0x10) != 0; }
    public String getVerifyCode() { return verifyCode_; }
    private void setVerifyCode(String value) { verifyCode_ = notNull(value); bitField0_ |= 0x10; }
    private String nickName_;
    /** <code>optional string nickName = 6;</code> */
    public boolean hasNickName() { return (bitField0_ & 0x20) != 0; }
    public String getNickName() { return nickName_; }
    private void setNickName(String value) { nickName_ = notNull(value); bitField0_ |= 0x20; }
    private ByteString tempKey_;
    /** <code>optional bytes tempKey = 7;</code> */
    public boolean hasTempKey() { return (bitField0_ & 0x40) != 0; }
    public ByteString getTempKey() { return tempKey_; }
    private void setTempKey(ByteString value) { tempKey_ = notNull(value); bitField0_ |= 0x40; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeString(2, loginName_);
      if ((bitField0_ & 0x4) != 0) output.writeString(3, mD5Password_);
      if ((bitField0_ & 0x8) != 0) output.writeInt32(4, scene_);
      if ((bitField0_ & 0x10) != 0) output.writeString(5, verifyCode_);
      if ((bitField0_ & 0x20) != 0) output.writeString(6, nickName_);
      if ((bitField0_ & 0x40) != 0) output.writeBytes(7, tempKey_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, loginName_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeStringSize(3, mD5Password_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeInt32Size(4, scene_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeStringSize(5, verifyCode_);
      if ((bitField0_ & 0x20) != 0) size += CodedOutputStream.computeStringSize(6, nickName_);
      if ((bitField0_ & 0x40) != 0) size += CodedOutputStream.computeBytesSize(7, tempKey_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static RegistRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RegistRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<RegistRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setLoginName(String value) {
        copyOnWrite(); instance.setLoginName(value); return this;
      }
      public Builder setMD5Password(String value) {
        copyOnWrite(); instance.setMD5Password(value); return this;
      }
      public Builder setScene(int value) { copyOnWrite(); instance.setScene(value); return this; }
      public Builder setVerifyCode(String value) {
        copyOnWrite(); instance.setVerifyCode(value); return this;
      }
      public Builder setNickName(String value) {
        copyOnWrite(); instance.setNickName(value); return this;
      }
      public Builder setTempKey(ByteString value) {
        copyOnWrite(); instance.setTempKey(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new RegistRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          RegistRequest other = (RegistRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          loginName_ = visitor.visitString(hasLoginName(), loginName_, other.hasLoginName(),
              other.loginName_);
          mD5Password_ = visitor.visitString(hasMD5Password(), mD5Password_, other.hasMD5Password(
              ), other.mD5Password_);
          scene_ = visitor.visitInt(hasScene(), scene_, other.hasScene(), other.scene_);
          verifyCode_ = visitor.visitString(hasVerifyCode(), verifyCode_, other.hasVerifyCode(),
              other.verifyCode_);
          nickName_ = visitor.visitString(hasNickName(), nickName_, other.hasNickName(),
              other.nickName_);
          tempKey_ = visitor.visitByteString(hasTempKey(), tempKey_, other.hasTempKey(),
              other.tempKey_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryReq_ = mergeRead(primaryReq_, input.readMessage(BaseRequest.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 18: bitField0_ |= 0x2; loginName_ = input.readString(); break;
                case 26: bitField0_ |= 0x4; mD5Password_ = input.readString(); break;
                case 32: bitField0_ |= 0x8; scene_ = input.readInt32(); break;
                case 42: bitField0_ |= 0x10; verifyCode_ = input.readString(); break;
                case 50: bitField0_ |= 0x20; nickName_ = input.readString(); break;
                case 58: bitField0_ |= 0x40; tempKey_ = input.readBytes(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final RegistRequest DEFAULT_INSTANCE = new RegistRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<RegistRequest> PARSER =
        new DefaultInstanceBasedParser<RegistRequest>(DEFAULT_INSTANCE);
    public static RegistRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<RegistRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code RegistResponse} */
  public static final class RegistResponse
      extends GeneratedMessageLite<RegistResponse, RegistResponse.Builder> {
    private RegistResponse() {}
    private int bitField0_;
    private BaseResponse primaryResp_;
    /** <code>optional BaseResponse primaryResp = 1;</code> */
    public boolean hasPrimaryResp() { return (bitField0_ & 0x1) != 0; }
    public BaseResponse getPrimaryResp() {
      return primaryResp_ == null ? BaseResponse.getDefaultInstance() : primaryResp_;
    }
    private void setPrimaryResp(BaseResponse value) {
      primaryResp_ = notNull(value); bitField0_ |= 0x1;
    }
    private int errorCode_;
    /** <code>optional int32 errorCode = 2;</code> */
    public boolean hasErrorCode() { return (bitField0_ & 0x2) != 0; }
    public int getErrorCode() { return errorCode_; }
    private void setErrorCode(int value) { errorCode_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, errorCode_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, errorCode_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static RegistResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RegistResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<RegistResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder setErrorCode(int value) {
        copyOnWrite(); instance.setErrorCode(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new RegistResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          RegistResponse other = (RegistResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          errorCode_ = visitor.visitInt(hasErrorCode(), errorCode_, other.hasErrorCode(),
              other.errorCode_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryResp_ = mergeRead(primaryResp_, input.readMessage(BaseResponse.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 16: bitField0_ |= 0x2; errorCode_ = input.readInt32(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final RegistResponse DEFAULT_INSTANCE = new RegistResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<RegistResponse> PARSER =
        new DefaultInstanceBasedParser<RegistResponse>(DEFAULT_INSTANCE);
    public static RegistResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<RegistResponse> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code ReportLogRequest} */
  public static final class ReportLogRequest
      extends GeneratedMessageLite<ReportLogRequest, ReportLogRequest.Builder> {
    private ReportLogRequest() {
      url_ = "";
      date_ = "";
      aeskey_ = "";
    }
    private int bitField0_;
    private BaseRequest primaryReq_;
    /** <code>optional BaseRequest primaryReq = 1;</code> */
    public boolean hasPrimaryReq() { return (bitField0_ & 0x1) != 0; }
    public BaseRequest getPrimaryReq() {
      return primaryReq_ == null ? BaseRequest.getDefaultInstance() : primaryReq_;
    }
    private void setPrimaryReq(BaseRequest value) {
      primaryReq_ = notNull(value); bitField0_ |= 0x1;
    }
    private String url_;
    /** <code>optional string url = 2;</code> */
    public boolean hasUrl() { return (bitField0_ & 0x2) != 0; }
    public String getUrl() { return url_; }
    private void setUrl(String value) { url_ = notNull(value); bitField0_ |= 0x2; }
    private String date_;
    /** <code>optional string date = 3;</code> */
    public boolean hasDate() { return (bitField0_ & 0x4) != 0; }
    public String getDate() { return date_; }
    private void setDate(String value) { date_ = notNull(value); bitField0_ |= 0x4; }
    private int identity_;
    /** <code>optional int32 identity = 4;</code> */
    public boolean hasIdentity() { return (bitField0_ & 0x8) != 0; }
    public int getIdentity() { return identity_; }
    private void setIdentity(int value) { identity_ = value; bitField0_ |= 0x8; }
    private int errCode_;
    /** <code>optional int32 errCode = 5;</code> */
    public boolean hasErrCode() { return (bitField0_ & 0x10) != 0; }
    public int getErrCode() { return errCode_; }
    private void setErrCode(int value) { errCode_ = value; bitField0_ |= 0x10; }
    private int type_;
    /** <code>optional int32 type = 6;</code> */
    public boolean hasType() { return (bitField0_ & 0x20) != 0; }
    public int getType() { return type_; }
    private void setType(int value) { type_ = value; bitField0_ |= 0x20; }
    private String aeskey_;
    /** <code>optional string aeskey = 7;</code> */
    public boolean hasAeskey() { return (bitField0_ & 0x40) != 0; }
    public String getAeskey() { return aeskey_; }
    private void setAeskey(String value) { aeskey_ = notNull(value); bitField0_ |= 0x40; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeString(2, url_);
      if ((bitField0_ & 0x4) != 0) output.writeString(3, date_);
      if ((bitField0_ & 0x8) != 0) output.writeInt32(4, identity_);
      if ((bitField0_ & 0x10) != 0) output.writeInt32(5, errCode_);
      if ((bitField0_ & 0x20) != 0) output.writeInt32(6, type_);
      if ((bitField0_ & 0x40) != 0) output.writeString(7, aeskey_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, url_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeStringSize(3, date_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeInt32Size(4, identity_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeInt32Size(5, errCode_);
      if ((bitField0_ & 0x20) != 0) size += CodedOutputStream.computeInt32Size(6, type_);
      if ((bitField0_ & 0x40) != 0) size += CodedOutputStream.computeStringSize(7, aeskey_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ReportLogRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ReportLogRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<ReportLogRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setUrl(String value) { copyOnWrite(); instance.setUrl(value); return this; }
      public Builder setDate(String value) { copyOnWrite(); instance.setDate(value); return this; }
      public Builder setIdentity(int value) {
        copyOnWrite(); instance.setIdentity(value); return this;
      }
      public Builder setErrCode(int value) {
        copyOnWrite(); instance.setErrCode(value); return this;
      }
      public Builder setType(int value) { copyOnWrite(); instance.setType(value); return this; }
      public Builder setAeskey(String value) {
        copyOnWrite(); instance.setAeskey(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new ReportLogRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ReportLogRequest other = (ReportLogRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          url_ = visitor.visitString(hasUrl(), url_, other.hasUrl(), other.url_);
          date_ = visitor.visitString(hasDate(), date_, other.hasDate(), other.date_);
          identity_ = visitor.visitInt(hasIdentity(), identity_, other.hasIdentity(),
              other.identity_);
          errCode_ = visitor.visitInt(hasErrCode(), errCode_, other.hasErrCode(), other.errCode_);
          type_ = visitor.visitInt(hasType(), type_, other.hasType(), other.type_);
          aeskey_ = visitor.visitString(hasAeskey(), aeskey_, other.hasAeskey(), other.aeskey_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryReq_ = mergeRead(primaryReq_, input.readMessage(BaseRequest.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 18: bitField0_ |= 0x2; url_ = input.readString(); break;
                case 26: bitField0_ |= 0x4; date_ = input.readString(); break;
                case 32: bitField0_ |= 0x8; identity_ = input.readInt32(); break;
                case 40: bitField0_ |= 0x10; errCode_ = input.readInt32(); break;
                case 48: bitField0_ |= 0x20; type_ = input.readInt32(); break;
                case 58: bitField0_ |= 0x40; aeskey_ = input.readString(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final ReportLogRequest DEFAULT_INSTANCE = new ReportLogRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<ReportLogRequest> PARSER =
        new DefaultInstanceBasedParser<ReportLogRequest>(DEFAULT_INSTANCE);
    public static ReportLogRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<ReportLogRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code ReportLogResponse} */
  public static final class ReportLogResponse
      extends GeneratedMessageLite<ReportLogResponse, ReportLogResponse.Builder> {
    private ReportLogResponse() {}
    private int bitField0_;
    private BaseResponse primaryResp_;
    /** <code>optional BaseResponse primaryResp = 1;</code> */
    public boolean hasPrimaryResp() { return (bitField0_ & 0x1) != 0; }
    public BaseResponse getPrimaryResp() {
      return primaryResp_ == null ? BaseResponse.getDefaultInstance() : primaryResp_;
    }
    private void setPrimaryResp(BaseResponse value) {
      primaryResp_ = notNull(value); bitField0_ |= 0x1;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ReportLogResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ReportLogResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<ReportLogResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new ReportLogResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ReportLogResponse other = (ReportLogResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryResp_ = mergeRead(primaryResp_, input.readMessage(BaseResponse.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final ReportLogResponse DEFAULT_INSTANCE = new ReportLogResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<ReportLogResponse> PARSER =
        new DefaultInstanceBasedParser<ReportLogResponse>(DEFAULT_INSTANCE);
    public static ReportLogResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<ReportLogResponse> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code SendEmotionVoiceRequest} */
  public static final class SendEmotionVoiceRequest
      extends GeneratedMessageLite<SendEmotionVoiceRequest, SendEmotionVoiceRequest.Builder> {
    private SendEmotionVoiceRequest() {}
    private int bitField0_;
    private BaseRequest primaryReq_;
    /** <code>optional BaseRequest primaryReq = 1;</code> */
    public boolean hasPrimaryReq() { return (bitField0_ & 0x1) != 0; }
    public BaseRequest getPrimaryReq() {
      return primaryReq_ == null ? BaseRequest.getDefaultInstance() : primaryReq_;
    }
    private void setPrimaryReq(BaseRequest value) {
      primaryReq_ = notNull(value); bitField0_ |= 0x1;
    }
    private int emotionLocalId_;
    /** <code>optional uint32 emotionLocalId = 2;</code> */
    public boolean hasEmotionLocalId() { return (bitField0_ & 0x2) != 0; }
    public int getEmotionLocalId() { return emotionLocalId_; }
    private void setEmotionLocalId(int value) { emotionLocalId_ = value; bitField0_ |= 0x2; }
    private int fromUserId_;
    /** <code>optional uint32 fromUserId = 3;</code> */
    public boolean hasFromUserId() { return (bitField0_ & 0x4) != 0; }
    public int getFromUserId() { return fromUserId_; }
    private void setFromUserId(int value) { fromUserId_ = value; bitField0_ |= 0x4; }
    private int toUserId_;
    /** <code>optional uint32 toUserId = 4;</code> */
    public boolean hasToUserId() { return (bitField0_ & 0x8) != 0; }
    public int getToUserId() { return toUserId_; }
    private void setToUserId(int value) { toUserId_ = value; bitField0_ |= 0x8; }
    private long emotionSvrId_;
    /** <code>optional uint64 emotionSvrId = 5;</code> */
    public boolean hasEmotionSvrId() { return (bitField0_ & 0x10) != 0; }
    public long getEmotionSvrId() { return emotionSvrId_; }
    private void setEmotionSvrId(long value) { emotionSvrId_ = value; bitField0_ |= 0x10; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeUInt32(2, emotionLocalId_);
      if ((bitField0_ & 0x4) != 0) output.writeUInt32(3, fromUserId_);
      if ((bitField0_ & 0x8) != 0) output.writeUInt32(4, toUserId_);
      if ((bitField0_ & 0x10) != 0) output.writeUInt64(5, emotionSvrId_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeUInt32Size(2, emotionLocalId_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeUInt32Size(3, fromUserId_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeUInt32Size(4, toUserId_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeUInt64Size(5, emotionSvrId_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SendEmotionVoiceRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SendEmotionVoiceRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SendEmotionVoiceRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setEmotionLocalId(int value) {
        copyOnWrite(); instance.setEmotionLocalId(value); return this;
      }
      public Builder setFromUserId(int value) {
        copyOnWrite(); instance.setFromUserId(value); return this;
      }
      public Builder setToUserId(int value) {
        copyOnWrite(); instance.setToUserId(value); return this;
      }
      public Builder setEmotionSvrId(long value) {
        copyOnWrite(); instance.setEmotionSvrId(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SendEmotionVoiceRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SendEmotionVoiceRequest other = (SendEmotionVoiceRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          emotionLocalId_ = visitor.visitInt(hasEmotionLocalId(), emotionLocalId_,
              other.hasEmotionLocalId(), other.emotionLocalId_);
          fromUserId_ = visitor.visitInt(hasFromUserId(), fromUserId_, other.hasFromUserId(),
              other.fromUserId_);
          toUserId_ = visitor.visitInt(hasToUserId(), toUserId_, other.hasToUserId(),
              other.toUserId_);
          emotionSvrId_ = visitor.visitLong(hasEmotionSvrId(), emotionSvrId_, other.hasEmotionSvrId(
              ), other.emotionSvrId_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryReq_ = mergeRead(primaryReq_, input.readMessage(BaseRequest.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 16: bitField0_ |= 0x2; emotionLocalId_ = input.readUInt32(); break;
                case 24: bitField0_ |= 0x4; fromUserId_ = input.readUInt32(); break;
                case 32: bitField0_ |= 0x8; toUserId_ = input.readUInt32(); break;
                case 40: bitField0_ |= 0x10; emotionSvrId_ = input.readUInt64(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final SendEmotionVoiceRequest DEFAULT_INSTANCE = new SendEmotionVoiceRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SendEmotionVoiceRequest> PARSER =
        new DefaultInstanceBasedParser<SendEmotionVoiceRequest>(DEFAULT_INSTANCE);
    public static SendEmotionVoiceRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SendEmotionVoiceRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code SendEmotionVoiceResponse} */
  public static final class SendEmotionVoiceResponse
      extends GeneratedMessageLite<SendEmotionVoiceResponse, SendEmotionVoiceResponse.Builder> {
    private SendEmotionVoiceResponse() {}
    private int bitField0_;
    private BaseResponse primaryResp_;
    /** <code>optional BaseResponse primaryResp = 1;</code> */
    public boolean hasPrimaryResp() { return (bitField0_ & 0x1) != 0; }
    public BaseResponse getPrimaryResp() {
      return primaryResp_ == null ? BaseResponse.getDefaultInstance() : primaryResp_;
    }
    private void setPrimaryResp(BaseResponse value) {
      primaryResp_ = notNull(value); bitField0_ |= 0x1;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SendEmotionVoiceResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SendEmotionVoiceResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SendEmotionVoiceResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SendEmotionVoiceResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SendEmotionVoiceResponse other = (SendEmotionVoiceResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryResp_ = mergeRead(primaryResp_, input.readMessage(BaseResponse.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final SendEmotionVoiceResponse DEFAULT_INSTANCE = new SendEmotionVoiceResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SendEmotionVoiceResponse> PARSER =
        new DefaultInstanceBasedParser<SendEmotionVoiceResponse>(DEFAULT_INSTANCE);
    public static SendEmotionVoiceResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SendEmotionVoiceResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code SendSystemMessageRequest} */
  public static final class SendSystemMessageRequest
      extends GeneratedMessageLite<SendSystemMessageRequest, SendSystemMessageRequest.Builder> {
    private SendSystemMessageRequest() {
      messageContentJson_ = "";
    }
    private int bitField0_;
    private BaseRequest primaryReq_;
    /** <code>optional BaseRequest primaryReq = 1;</code> */
    public boolean hasPrimaryReq() { return (bitField0_ & 0x1) != 0; }
    public BaseRequest getPrimaryReq() {
      return primaryReq_ == null ? BaseRequest.getDefaultInstance() : primaryReq_;
    }
    private void setPrimaryReq(BaseRequest value) {
      primaryReq_ = notNull(value); bitField0_ |= 0x1;
    }
    private String messageContentJson_;
    /** <code>optional string messageContentJson = 2;</code> */
    public boolean hasMessageContentJson() { return (bitField0_ & 0x2) != 0; }
    public String getMessageContentJson() { return messageContentJson_; }
    private void setMessageContentJson(String value) {
      messageContentJson_ = notNull(value); bitField0_ |= 0x2;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeString(2, messageContentJson_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2,
          messageContentJson_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SendSystemMessageRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SendSystemMessageRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SendSystemMessageRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setMessageContentJson(String value) {
        copyOnWrite(); instance.setMessageContentJson(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SendSystemMessageRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SendSystemMessageRequest other = (SendSystemMessageRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          messageContentJson_ = visitor.visitString(hasMessageContentJson(), messageContentJson_,
              other.hasMessageContentJson(), other.messageContentJson_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryReq_ = mergeRead(primaryReq_, input.readMessage(BaseRequest.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 18: bitField0_ |= 0x2; messageContentJson_ = input.readString(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final SendSystemMessageRequest DEFAULT_INSTANCE = new SendSystemMessageRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SendSystemMessageRequest> PARSER =
        new DefaultInstanceBasedParser<SendSystemMessageRequest>(DEFAULT_INSTANCE);
    public static SendSystemMessageRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SendSystemMessageRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code SendSystemMessageResponse} */
  public static final class SendSystemMessageResponse
      extends GeneratedMessageLite<SendSystemMessageResponse, SendSystemMessageResponse.Builder> {
    private SendSystemMessageResponse() {}
    private int bitField0_;
    private BaseResponse primaryResp_;
    /** <code>optional BaseResponse primaryResp = 1;</code> */
    public boolean hasPrimaryResp() { return (bitField0_ & 0x1) != 0; }
    public BaseResponse getPrimaryResp() {
      return primaryResp_ == null ? BaseResponse.getDefaultInstance() : primaryResp_;
    }
    private void setPrimaryResp(BaseResponse value) {
      primaryResp_ = notNull(value); bitField0_ |= 0x1;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SendSystemMessageResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SendSystemMessageResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SendSystemMessageResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SendSystemMessageResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SendSystemMessageResponse other = (SendSystemMessageResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryResp_ = mergeRead(primaryResp_, input.readMessage(BaseResponse.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final SendSystemMessageResponse DEFAULT_INSTANCE =
        new SendSystemMessageResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SendSystemMessageResponse> PARSER =
        new DefaultInstanceBasedParser<SendSystemMessageResponse>(DEFAULT_INSTANCE);
    public static SendSystemMessageResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SendSystemMessageResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code SnsSyncRequest} */
  public static final class SnsSyncRequest
      extends GeneratedMessageLite<SnsSyncRequest, SnsSyncRequest.Builder> {
    private SnsSyncRequest() {
      syncSeqList_ = ByteString.EMPTY;
    }
    private int bitField0_;
    private BaseRequest primaryReq_;
    /** <code>optional BaseRequest primaryReq = 1;</code> */
    public boolean hasPrimaryReq() { return (bitField0_ & 0x1) != 0; }
    public BaseRequest getPrimaryReq() {
      return primaryReq_ == null ? BaseRequest.getDefaultInstance() : primaryReq_;
    }
    private void setPrimaryReq(BaseRequest value) {
      primaryReq_ = notNull(value); bitField0_ |= 0x1;
    }
    private ByteString syncSeqList_;
    /** <code>optional bytes syncSeqList = 2;</code> */
    public boolean hasSyncSeqList() { return (bitField0_ & 0x2) != 0; }
    public ByteString getSyncSeqList() { return syncSeqList_; }
    private void setSyncSeqList(ByteString value) {
      syncSeqList_ = notNull(value); bitField0_ |= 0x2;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeBytes(2, syncSeqList_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeBytesSize(2, syncSeqList_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SnsSyncRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SnsSyncRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SnsSyncRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setSyncSeqList(ByteString value) {
        copyOnWrite(); instance.setSyncSeqList(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SnsSyncRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SnsSyncRequest other = (SnsSyncRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          syncSeqList_ = visitor.visitByteString(hasSyncSeqList(), syncSeqList_,
              other.hasSyncSeqList(), other.syncSeqList_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryReq_ = mergeRead(primaryReq_, input.readMessage(BaseRequest.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 18: bitField0_ |= 0x2; syncSeqList_ = input.readBytes(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final SnsSyncRequest DEFAULT_INSTANCE = new SnsSyncRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SnsSyncRequest> PARSER =
        new DefaultInstanceBasedParser<SnsSyncRequest>(DEFAULT_INSTANCE);
    public static SnsSyncRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SnsSyncRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code SnsSyncResponse} */
  public static final class SnsSyncResponse
      extends GeneratedMessageLite<SnsSyncResponse, SnsSyncResponse.Builder> {
    private SnsSyncResponse() {
      syncSeqList_ = ByteString.EMPTY;
      commandList_ = emptyProtobufList();
    }
    private int bitField0_;
    private BaseResponse primaryResp_;
    /** <code>optional BaseResponse primaryResp = 1;</code> */
    public boolean hasPrimaryResp() { return (bitField0_ & 0x1) != 0; }
    public BaseResponse getPrimaryResp() {
      return primaryResp_ == null ? BaseResponse.getDefaultInstance() : primaryResp_;
    }
    private void setPrimaryResp(BaseResponse value) {
      primaryResp_ = notNull(value); bitField0_ |= 0x1;
    }
    private ByteString syncSeqList_;
    /** <code>optional bytes syncSeqList = 2;</code> */
    public boolean hasSyncSeqList() { return (bitField0_ & 0x2) != 0; }
    public ByteString getSyncSeqList() { return syncSeqList_; }
    private void setSyncSeqList(ByteString value) {
      syncSeqList_ = notNull(value); bitField0_ |= 0x2;
    }
    private int continueFlag_;
    /** <code>optional int32 continueFlag = 3;</code> */
    public boolean hasContinueFlag() { return (bitField0_ & 0x4) != 0; }
    public int getContinueFlag() { return continueFlag_; }
    private void setContinueFlag(int value) { continueFlag_ = value; bitField0_ |= 0x4; }
    private ProtobufList<CommandItem> commandList_;
    /** <code>repeated CommandItem commandList = 4;</code> */
    public java.util.List<CommandItem> getCommandListList() { return commandList_; }
    public int getCommandListCount() { return commandList_.size(); }
    public CommandItem getCommandList(int index) { return commandList_.get(index); }
    private void ensureCommandListIsMutable() {
      if (!commandList_.isModifiable()) commandList_ = GeneratedMessageLite.mutableCopy(
          commandList_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) output.writeBytes(2, syncSeqList_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, continueFlag_);
      for (int i = 0; i < commandList_.size(); i++) output.writeMessage(4, commandList_.get(i));
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeBytesSize(2, syncSeqList_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, continueFlag_);
      for (int i = 0; i < commandList_.size(); i++) size += CodedOutputStream.computeMessageSize(4,
          commandList_.get(i));
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SnsSyncResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SnsSyncResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SnsSyncResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder setSyncSeqList(ByteString value) {
        copyOnWrite(); instance.setSyncSeqList(value); return this;
      }
      public Builder setContinueFlag(int value) {
        copyOnWrite(); instance.setContinueFlag(value); return this;
      }
      public Builder addCommandList(CommandItem value) {
        copyOnWrite(); instance.ensureCommandListIsMutable(); instance.commandList_.add(notNull(
            value)); return this;
      }
      public Builder addAllCommandList(Iterable<? extends CommandItem> values) {
        copyOnWrite(); instance.ensureCommandListIsMutable(); AbstractMessageLite.Builder.addAll(
            values, instance.commandList_); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SnsSyncResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          commandList_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SnsSyncResponse other = (SnsSyncResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          syncSeqList_ = visitor.visitByteString(hasSyncSeqList(), syncSeqList_,
              other.hasSyncSeqList(), other.syncSeqList_);
          continueFlag_ = visitor.visitInt(hasContinueFlag(), continueFlag_, other.hasContinueFlag(
              ), other.continueFlag_);
          commandList_ = visitor.visitList(commandList_, other.commandList_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryResp_ = mergeRead(primaryResp_, input.readMessage(BaseResponse.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 18: bitField0_ |= 0x2; syncSeqList_ = input.readBytes(); break;
                case 24: bitField0_ |= 0x4; continueFlag_ = input.readInt32(); break;
                case 34:
                  ensureCommandListIsMutable();
                  commandList_.add(input.readMessage(CommandItem.parser(), extensionRegistry));
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final SnsSyncResponse DEFAULT_INSTANCE = new SnsSyncResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SnsSyncResponse> PARSER =
        new DefaultInstanceBasedParser<SnsSyncResponse>(DEFAULT_INSTANCE);
    public static SnsSyncResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SnsSyncResponse> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code SyncRequest} */
  public static final class SyncRequest
      extends GeneratedMessageLite<SyncRequest, SyncRequest.Builder> {
    private SyncRequest() {
      syncSeqList_ = ByteString.EMPTY;
      operationLog_ = emptyProtobufList();
    }
    private int bitField0_;
    private BaseRequest primaryReq_;
    /** <code>optional BaseRequest primaryReq = 1;</code> */
    public boolean hasPrimaryReq() { return (bitField0_ & 0x1) != 0; }
    public BaseRequest getPrimaryReq() {
      return primaryReq_ == null ? BaseRequest.getDefaultInstance() : primaryReq_;
    }
    private void setPrimaryReq(BaseRequest value) {
      primaryReq_ = notNull(value); bitField0_ |= 0x1;
    }
    private int bitMapSelector_;
    /** <code>optional int32 bitMapSelector = 2;</code> */
    public boolean hasBitMapSelector() { return (bitField0_ & 0x2) != 0; }
    public int getBitMapSelector() { return bitMapSelector_; }
    private void setBitMapSelector(int value) { bitMapSelector_ = value; bitField0_ |= 0x2; }
    private int scene_;
    /** <code>optional int32 scene = 3;</code> */
    public boolean hasScene() { return (bitField0_ & 0x4) != 0; }
    public int getScene() { return scene_; }
    private void setScene(int value) { scene_ = value; bitField0_ |= 0x4; }
    private ByteString syncSeqList_;
    /** <code>optional bytes syncSeqList = 4;</code> */
    public boolean hasSyncSeqList() { return (bitField0_ & 0x8) != 0; }
    public ByteString getSyncSeqList() { return syncSeqList_; }
    private void setSyncSeqList(ByteString value) {
      syncSeqList_ = notNull(value); bitField0_ |= 0x8;
    }
    private ProtobufList<CommandItem> operationLog_;
    /** <code>repeated CommandItem operationLog = 5;</code> */
    public java.util.List<CommandItem> getOperationLogList() { return operationLog_; }
    public int getOperationLogCount() { return operationLog_.size(); }
    public CommandItem getOperationLog(int index) { return operationLog_.get(index); }
    private void ensureOperationLogIsMutable() {
      if (!operationLog_.isModifiable()) operationLog_ = GeneratedMessageLite.mutableCopy(
          operationLog_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, bitMapSelector_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, scene_);
      if ((bitField0_ & 0x8) != 0) output.writeBytes(4, syncSeqList_);
      for (int i = 0; i < operationLog_.size(); i++) output.writeMessage(5, operationLog_.get(i));
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, bitMapSelector_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, scene_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeBytesSize(4, syncSeqList_);
      for (int i = 0; i < operationLog_.size(); i++) size += CodedOutputStream.computeMessageSize(
          5, operationLog_.get(i));
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SyncRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SyncRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<SyncRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setBitMapSelector(int value) {
        copyOnWrite(); instance.setBitMapSelector(value); return this;
      }
      public Builder setScene(int value) { copyOnWrite(); instance.setScene(value); return this; }
      public Builder setSyncSeqList(ByteString value) {
        copyOnWrite(); instance.setSyncSeqList(value); return this;
      }
      public Builder addOperationLog(CommandItem value) {
        copyOnWrite(); instance.ensureOperationLogIsMutable(); instance.operationLog_.add(notNull(
            value)); return this;
      }
      public Builder addAllOperationLog(Iterable<? extends CommandItem> values) {
        copyOnWrite(); instance.ensureOperationLogIsMutable(); AbstractMessageLite.Builder.addAll(
            values, instance.operationLog_); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SyncRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          operationLog_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SyncRequest other = (SyncRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          bitMapSelector_ = visitor.visitInt(hasBitMapSelector(), bitMapSelector_,
              other.hasBitMapSelector(), other.bitMapSelector_);
          scene_ = visitor.visitInt(hasScene(), scene_, other.hasScene(), other.scene_);
          syncSeqList_ = visitor.visitByteString(hasSyncSeqList(), syncSeqList_,
              other.hasSyncSeqList(), other.syncSeqList_);
          operationLog_ = visitor.visitList(operationLog_, other.operationLog_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryReq_ = mergeRead(primaryReq_, input.readMessage(BaseRequest.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 16: bitField0_ |= 0x2; bitMapSelector_ = input.readInt32(); break;
                case 24: bitField0_ |= 0x4; scene_ = input.readInt32(); break;
                case 34: bitField0_ |= 0x8; syncSeqList_ = input.readBytes(); break;
                case 42:
                  ensureOperationLogIsMutable();
                  operationLog_.add(input.readMessage(CommandItem.parser(), extensionRegistry));
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final SyncRequest DEFAULT_INSTANCE = new SyncRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SyncRequest> PARSER = new DefaultInstanceBasedParser<SyncRequest>(
        DEFAULT_INSTANCE);
    public static SyncRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SyncRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code SyncResponse} */
  public static final class SyncResponse
      extends GeneratedMessageLite<SyncResponse, SyncResponse.Builder> {
    private SyncResponse() {
      syncSeqList_ = ByteString.EMPTY;
      commandList_ = emptyProtobufList();
    }
    private int bitField0_;
    private BaseResponse primaryResp_;
    /** <code>optional BaseResponse primaryResp = 1;</code> */
    public boolean hasPrimaryResp() { return (bitField0_ & 0x1) != 0; }
    public BaseResponse getPrimaryResp() {
      return primaryResp_ == null ? BaseResponse.getDefaultInstance() : primaryResp_;
    }
    private void setPrimaryResp(BaseResponse value) {
      primaryResp_ = notNull(value); bitField0_ |= 0x1;
    }
    private ByteString syncSeqList_;
    /** <code>optional bytes syncSeqList = 2;</code> */
    public boolean hasSyncSeqList() { return (bitField0_ & 0x2) != 0; }
    public ByteString getSyncSeqList() { return syncSeqList_; }
    private void setSyncSeqList(ByteString value) {
      syncSeqList_ = notNull(value); bitField0_ |= 0x2;
    }
    private int continueFlag_;
    /** <code>optional int32 continueFlag = 3;</code> */
    public boolean hasContinueFlag() { return (bitField0_ & 0x4) != 0; }
    public int getContinueFlag() { return continueFlag_; }
    private void setContinueFlag(int value) { continueFlag_ = value; bitField0_ |= 0x4; }
    private ProtobufList<CommandItem> commandList_;
    /** <code>repeated CommandItem commandList = 4;</code> */
    public java.util.List<CommandItem> getCommandListList() { return commandList_; }
    public int getCommandListCount() { return commandList_.size(); }
    public CommandItem getCommandList(int index) { return commandList_.get(index); }
    private void ensureCommandListIsMutable() {
      if (!commandList_.isModifiable()) commandList_ = GeneratedMessageLite.mutableCopy(
          commandList_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) output.writeBytes(2, syncSeqList_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, continueFlag_);
      for (int i = 0; i < commandList_.size(); i++) output.writeMessage(4, commandList_.get(i));
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeBytesSize(2, syncSeqList_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, continueFlag_);
      for (int i = 0; i < commandList_.size(); i++) size += CodedOutputStream.computeMessageSize(4,
          commandList_.get(i));
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SyncResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SyncResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<SyncResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder setSyncSeqList(ByteString value) {
        copyOnWrite(); instance.setSyncSeqList(value); return this;
      }
      public Builder setContinueFlag(int value) {
        copyOnWrite(); instance.setContinueFlag(value); return this;
      }
      public Builder addCommandList(CommandItem value) {
        copyOnWrite(); instance.ensureCommandListIsMutable(); instance.commandList_.add(notNull(
            value)); return this;
      }
      public Builder addAllCommandList(Iterable<? extends CommandItem> values) {
        copyOnWrite(); instance.ensureCommandListIsMutable(); AbstractMessageLite.Builder.addAll(
            values, instance.commandList_); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SyncResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          commandList_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SyncResponse other = (SyncResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          syncSeqList_ = visitor.visitByteString(hasSyncSeqList(), syncSeqList_,
              other.hasSyncSeqList(), other.syncSeqList_);
          continueFlag_ = visitor.visitInt(hasContinueFlag(), continueFlag_, other.hasContinueFlag(
              ), other.continueFlag_);
          commandList_ = visitor.visitList(commandList_, other.commandList_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryResp_ = mergeRead(primaryResp_, input.readMessage(BaseResponse.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 18: bitField0_ |= 0x2; syncSeqList_ = input.readBytes(); break;
                case 24: bitField0_ |= 0x4; continueFlag_ = input.readInt32(); break;
                case 34:
                  ensureCommandListIsMutable();
                  commandList_.add(input.readMessage(CommandItem.parser(), extensionRegistry));
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final SyncResponse DEFAULT_INSTANCE = new SyncResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SyncResponse> PARSER = new DefaultInstanceBasedParser<SyncResponse>(
        DEFAULT_INSTANCE);
    public static SyncResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SyncResponse> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code UploadVoiceRequest} */
  public static final class UploadVoiceRequest
      extends GeneratedMessageLite<UploadVoiceRequest, UploadVoiceRequest.Builder> {
    private UploadVoiceRequest() {
      clientMessageId_ = "";
      data_ = ByteString.EMPTY;
    }
    private int bitField0_;
    private BaseRequest primaryReq_;
    /** <code>optional BaseRequest primaryReq = 1;</code> */
    public boolean hasPrimaryReq() { return (bitField0_ & 0x1) != 0; }
    public BaseRequest getPrimaryReq() {
      return primaryReq_ == null ? BaseRequest.getDefaultInstance() : primaryReq_;
    }
    private void setPrimaryReq(BaseRequest value) {
      primaryReq_ = notNull(value); bitField0_ |= 0x1;
    }
    private int fromUserId_;
    /** <code>optional int32 fromUserId = 2;</code> */
    public boolean hasFromUserId() { return (bitField0_ & 0x2) != 0; }
    public int getFromUserId() { return fromUserId_; }
    private void setFromUserId(int value) { fromUserId_ = value; bitField0_ |= 0x2; }
    private int toUserId_;
    /** <code>optional int32 toUserId = 3;</code> */
    public boolean hasToUserId() { return (bitField0_ & 0x4) != 0; }
    public int getToUserId() { return toUserId_; }
    private void setToUserId(int value) { toUserId_ = value; bitField0_ |= 0x4; }
    private int offset_;
    /** <code>optional int32 offset = 4;</code> */
    public boolean hasOffset() { return (bitField0_ & 0x8) != 0; }
    public int getOffset() { return offset_; }
    private void setOffset(int value) { offset_ = value; bitField0_ |= 0x8; }
    private String clientMessageId_;
    /** <code>optional string clientMessageId = 5;</code> */
    public boolean hasClientMessageId() { return (bitField0_ & 0x10) != 0; }
    public String getClientMessageId() { return clientMessageId_; }
    private void setClientMessageId(String value) {
      clientMessageId_ = notNull(value); bitField0_ |= 0x10;
    }
    private int serverMessageId_;
    /** <code>optional int32 serverMessageId = 6;</code> */
    public boolean hasServerMessageId() { return (bitField0_ & 0x20) != 0; }
    public int getServerMessageId() { return serverMessageId_; }
    private void setServerMessageId(int value) { serverMessageId_ = value; bitField0_ |= 0x20; }
    private int voiceSizeBySecond_;
    /** <code>optional int32 voiceSizeBySecond = 7;</code> */
    public boolean hasVoiceSizeBySecond() { return (bitField0_ & 0x40) != 0; }
    public int getVoiceSizeBySecond() { return voiceSizeBySecond_; }
    private void setVoiceSizeBySecond(int value) { voiceSizeBySecond_ = value; bitField0_ |= 0x40; }
    private ByteString data_;
    /** <code>optional bytes data = 8;</code> */
    public boolean hasData() { return (bitField0_ & 0x80) != 0; }
    public ByteString getData() { return data_; }
    private void setData(ByteString value) { data_ = notNull(value); bitField0_ |= 0x80; }
    private int endFlag_;
    /** <code>optional int32 endFlag = 9;</code> */
    public boolean hasEndFlag() { return (bitField0_ & 0x100) != 0; }
    public int getEndFlag() { return endFlag_; }
    private void setEndFlag(int value) { endFlag_ = value; bitField0_ |= 0x100; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, fromUserId_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, toUserId_);
      if ((bitField0_ & 0x8) != 0) output.writeInt32(4, offset_);
      if ((bitField0_ & 0x10) != 0) output.writeString(5, clientMessageId_);
      if ((bitField0_ & 0x20) != 0) output.writeInt32(6, serverMessageId_);
      if ((bitField0_ & 0x40) != 0) output.writeInt32(7, voiceSizeBySecond_);
      if ((bitField0_ & 0x80) != 0) output.writeBytes(8, data_);
      if ((bitField0_ & 0x100) != 0) output.writeInt32(9, endFlag_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, fromUserId_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, toUserId_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeInt32Size(4, offset_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeStringSize(5,
          clientMessageId_);
      if ((bitField0_ & 0x20) != 0) size += CodedOutputStream.computeInt32Size(6, serverMessageId_);
      if ((bitField0_ & 0x40) != 0) size += CodedOutputStream.computeInt32Size(7,
          voiceSizeBySecond_);
      if ((bitField0_ & 0x80) != 0) size += CodedOutputStream.computeBytesSize(8, data_);
      if ((bitField0_ & 0x100) != 0) size += CodedOutputStream.computeInt32Size(9, endFlag_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static UploadVoiceRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UploadVoiceRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<UploadVoiceRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setFromUserId(int value) {
        copyOnWrite(); instance.setFromUserId(value); return this;
      }
      public Builder setToUserId(int value) {
        copyOnWrite(); instance.setToUserId(value); return this;
      }
      public Builder setOffset(int value) { copyOnWrite(); instance.setOffset(value); return this; }
      public Builder setClientMessageId(String value) {
        copyOnWrite(); instance.setClientMessageId(value); return this;
      }
      public Builder setServerMessageId(int value) {
        copyOnWrite(); instance.setServerMessageId(value); return this;
      }
      public Builder setVoiceSizeBySecond(int value) {
        copyOnWrite(); instance.setVoiceSizeBySecond(value); return this;
      }
      public Builder setData(ByteString value) {
        copyOnWrite(); instance.setData(value); return this;
      }
      public Builder setEndFlag(int value) {
        copyOnWrite(); instance.setEndFlag(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new UploadVoiceRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          UploadVoiceRequest other = (UploadVoiceRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          fromUserId_ = visitor.visitInt(hasFromUserId(), fromUserId_, other.hasFromUserId(),
              other.fromUserId_);
          toUserId_ = visitor.visitInt(hasToUserId(), toUserId_, other.hasToUserId(),
              other.toUserId_);
          offset_ = visitor.visitInt(hasOffset(), offset_, other.hasOffset(), other.offset_);
          clientMessageId_ = visitor.visitString(hasClientMessageId(), clientMessageId_,
              other.hasClientMessageId(), other.clientMessageId_);
          serverMessageId_ = visitor.visitInt(hasServerMessageId(), serverMessageId_,
              other.hasServerMessageId(), other.serverMessageId_);
          voiceSizeBySecond_ = visitor.visitInt(hasVoiceSizeBySecond(), voiceSizeBySecond_,
              other.hasVoiceSizeBySecond(), other.voiceSizeBySecond_);
          data_ = visitor.visitByteString(hasData(), data_, other.hasData(), other.data_);
          endFlag_ = visitor.visitInt(hasEndFlag(), endFlag_, other.hasEndFlag(), other.endFlag_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryReq_ = mergeRead(primaryReq_, input.readMessage(BaseRequest.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 16: bitField0_ |= 0x2; fromUserId_ = input.readInt32(); break;
                case 24: bitField0_ |= 0x4; toUserId_ = input.readInt32(); break;
                case 32: bitField0_ |= 0x8; offset_ = input.readInt32(); break;
                case 42: bitField0_ |= 0x10; clientMessageId_ = input.readString(); break;
                case 48: bitField0_ |= 0x20; serverMessageId_ = input.readInt32(); break;
                case 56: bitField0_ |= 0x40; voiceSizeBySecond_ = input.readInt32(); break;
                case 66: bitField0_ |= 0x80; data_ = input.readBytes(); break;
                case 72: bitField0_ |= 0x100; endFlag_ = input.readInt32(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final UploadVoiceRequest DEFAULT_INSTANCE = new UploadVoiceRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<UploadVoiceRequest> PARSER =
        new DefaultInstanceBasedParser<UploadVoiceRequest>(DEFAULT_INSTANCE);
    public static UploadVoiceRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<UploadVoiceRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code UploadVoiceResponse} */
  public static final class UploadVoiceResponse
      extends GeneratedMessageLite<UploadVoiceResponse, UploadVoiceResponse.Builder> {
    private UploadVoiceResponse() {}
    private int bitField0_;
    private BaseResponse primaryResp_;
    /** <code>optional BaseResponse primaryResp = 1;</code> */
    public boolean hasPrimaryResp() { return (bitField0_ & 0x1) != 0; }
    public BaseResponse getPrimaryResp() {
      return primaryResp_ == null ? BaseResponse.getDefaultInstance() : primaryResp_;
    }
    private void setPrimaryResp(BaseResponse value) {
      primaryResp_ = notNull(value); bitField0_ |= 0x1;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static UploadVoiceResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UploadVoiceResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<UploadVoiceResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new UploadVoiceResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          UploadVoiceResponse other = (UploadVoiceResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  primaryResp_ = mergeRead(primaryResp_, input.readMessage(BaseResponse.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final UploadVoiceResponse DEFAULT_INSTANCE = new UploadVoiceResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<UploadVoiceResponse> PARSER =
        new DefaultInstanceBasedParser<UploadVoiceResponse>(DEFAULT_INSTANCE);
    public static UploadVoiceResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<UploadVoiceResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code SyncSequnce} */
  public static final class SyncSequnce
      extends GeneratedMessageLite<SyncSequnce, SyncSequnce.Builder> {
    private SyncSequnce() {}
    private int bitField0_;
    private int key_;
    /** <code>optional int32 key = 1;</code> */
    public boolean hasKey() { return (bitField0_ & 0x1) != 0; }
    public int getKey() { return key_; }
    private void setKey(int value) { key_ = value; bitField0_ |= 0x1; }
    private int value_;
    /** <code>optional int32 value = 2;</code> */
    public boolean hasValue() { return (bitField0_ & 0x2) != 0; }
    public int getValue() { return value_; }
    private void setValue(int value) { value_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeInt32(1, key_);
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, value_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeInt32Size(1, key_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, value_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SyncSequnce parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SyncSequnce parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<SyncSequnce, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setKey(int value) { copyOnWrite(); instance.setKey(value); return this; }
      public Builder setValue(int value) { copyOnWrite(); instance.setValue(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SyncSequnce();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SyncSequnce other = (SyncSequnce) arg1;
          key_ = visitor.visitInt(hasKey(), key_, other.hasKey(), other.key_);
          value_ = visitor.visitInt(hasValue(), value_, other.hasValue(), other.value_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: bitField0_ |= 0x1; key_ = input.readInt32(); break;
                case 16: bitField0_ |= 0x2; value_ = input.readInt32(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final SyncSequnce DEFAULT_INSTANCE = new SyncSequnce();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SyncSequnce> PARSER = new DefaultInstanceBasedParser<SyncSequnce>(
        DEFAULT_INSTANCE);
    public static SyncSequnce getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SyncSequnce> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code SyncSequnceList} */
  public static final class SyncSequnceList
      extends GeneratedMessageLite<SyncSequnceList, SyncSequnceList.Builder> {
    private SyncSequnceList() {
      syncSeq_ = emptyProtobufList();
    }
    private ProtobufList<SyncSequnce> syncSeq_;
    /** <code>repeated SyncSequnce syncSeq = 1;</code> */
    public java.util.List<SyncSequnce> getSyncSeqList() { return syncSeq_; }
    public int getSyncSeqCount() { return syncSeq_.size(); }
    public SyncSequnce getSyncSeq(int index) { return syncSeq_.get(index); }
    private void ensureSyncSeqIsMutable() {
      if (!syncSeq_.isModifiable()) syncSeq_ = GeneratedMessageLite.mutableCopy(syncSeq_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      for (int i = 0; i < syncSeq_.size(); i++) output.writeMessage(1, syncSeq_.get(i));
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      for (int i = 0; i < syncSeq_.size(); i++) size += CodedOutputStream.computeMessageSize(1,
          syncSeq_.get(i));
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SyncSequnceList parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SyncSequnceList parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SyncSequnceList, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder addSyncSeq(SyncSequnce value) {
        copyOnWrite(); instance.ensureSyncSeqIsMutable(); instance.syncSeq_.add(notNull(
            value)); return this;
      }
      public Builder addAllSyncSeq(Iterable<? extends SyncSequnce> values) {
        copyOnWrite(); instance.ensureSyncSeqIsMutable(); AbstractMessageLite.Builder.addAll(
            values, instance.syncSeq_); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SyncSequnceList();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          syncSeq_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SyncSequnceList other = (SyncSequnceList) arg1;
          syncSeq_ = visitor.visitList(syncSeq_, other.syncSeq_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  ensureSyncSeqIsMutable();
                  syncSeq_.add(input.readMessage(SyncSequnce.parser(), extensionRegistry));
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final SyncSequnceList DEFAULT_INSTANCE = new SyncSequnceList();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SyncSequnceList> PARSER =
        new DefaultInstanceBasedParser<SyncSequnceList>(DEFAULT_INSTANCE);
    public static SyncSequnceList getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SyncSequnceList> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code CommandItem} */
  public static final class CommandItem
      extends GeneratedMessageLite<CommandItem, CommandItem.Builder> {
    private CommandItem() {
      commandBuffer_ = ByteString.EMPTY;
    }
    private int bitField0_;
    private int commandId_;
    /** <code>optional int32 commandId = 1;</code> */
    public boolean hasCommandId() { return (bitField0_ & 0x1) != 0; }
    public int getCommandId() { return commandId_; }
    private void setCommandId(int value) { commandId_ = value; bitField0_ |= 0x1; }
    private ByteString commandBuffer_;
    /** <code>optional bytes commandBuffer = 2;</code> */
    public boolean hasCommandBuffer() { return (bitField0_ & 0x2) != 0; }
    public ByteString getCommandBuffer() { return commandBuffer_; }
    private void setCommandBuffer(ByteString value) {
      commandBuffer_ = notNull(value); bitField0_ |= 0x2;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeInt32(1, commandId_);
      if ((bitField0_ & 0x2) != 0) output.writeBytes(2, commandBuffer_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeInt32Size(1, commandId_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeBytesSize(2, commandBuffer_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static CommandItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CommandItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<CommandItem, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setCommandId(int value) {
        copyOnWrite(); instance.setCommandId(value); return this;
      }
      public Builder setCommandBuffer(ByteString value) {
        copyOnWrite(); instance.setCommandBuffer(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new CommandItem();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          CommandItem other = (CommandItem) arg1;
          commandId_ = visitor.visitInt(hasCommandId(), commandId_, other.hasCommandId(),
              other.commandId_);
          commandBuffer_ = visitor.visitByteString(hasCommandBuffer(), commandBuffer_,
              other.hasCommandBuffer(), other.commandBuffer_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: bitField0_ |= 0x1; commandId_ = input.readInt32(); break;
                case 18: bitField0_ |= 0x2; commandBuffer_ = input.readBytes(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final CommandItem DEFAULT_INSTANCE = new CommandItem();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<CommandItem> PARSER = new DefaultInstanceBasedParser<CommandItem>(
        DEFAULT_INSTANCE);
    public static CommandItem getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<CommandItem> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code OpLog} */
  public static final class OpLog extends GeneratedMessageLite<OpLog, OpLog.Builder> {
    private OpLog() {}
    private int bitField0_;
    private CommandItem item_;
    /** <code>optional CommandItem item = 1;</code> */
    public boolean hasItem() { return (bitField0_ & 0x1) != 0; }
    public CommandItem getItem() {
      return item_ == null ? CommandItem.getDefaultInstance() : item_;
    }
    private void setItem(CommandItem value) { item_ = notNull(value); bitField0_ |= 0x1; }
    private int opLogSequence_;
    /** <code>optional int32 opLogSequence = 2;</code> */
    public boolean hasOpLogSequence() { return (bitField0_ & 0x2) != 0; }
    public int getOpLogSequence() { return opLogSequence_; }
    private void setOpLogSequence(int value) { opLogSequence_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getItem());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, opLogSequence_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getItem());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, opLogSequence_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static OpLog parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OpLog parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<OpLog, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setItem(CommandItem value) {
        copyOnWrite(); instance.setItem(value); return this;
      }
      public Builder setOpLogSequence(int value) {
        copyOnWrite(); instance.setOpLogSequence(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new OpLog();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          OpLog other = (OpLog) arg1;
          item_ = visitor.visitMessage(item_, other.item_);
          opLogSequence_ = visitor.visitInt(hasOpLogSequence(), opLogSequence_,
              other.hasOpLogSequence(), other.opLogSequence_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  item_ = mergeRead(item_, input.readMessage(CommandItem.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 16: bitField0_ |= 0x2; opLogSequence_ = input.readInt32(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final OpLog DEFAULT_INSTANCE = new OpLog();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<OpLog> PARSER = new DefaultInstanceBasedParser<OpLog>(
        DEFAULT_INSTANCE);
    public static OpLog getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<OpLog> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code AddMessageCommand} */
  public static final class AddMessageCommand
      extends GeneratedMessageLite<AddMessageCommand, AddMessageCommand.Builder> {
    private AddMessageCommand() {
      textMessage_ = "";
      pushContent_ = ByteString.EMPTY;
    }
    private int bitField0_;
    private long serverMessageId_;
    /** <code>optional uint64 serverMessageId = 1;</code> */
    public boolean hasServerMessageId() { return (bitField0_ & 0x1) != 0; }
    public long getServerMessageId() { return serverMessageId_; }
    private void setServerMessageId(long value) { serverMessageId_ = value; bitField0_ |= 0x1; }
    private int fromUserId_;
    /** <code>optional uint32 fromUserId = 2;</code> */
    public boolean hasFromUserId() { return (bitField0_ & 0x2) != 0; }
    public int getFromUserId() { return fromUserId_; }
    private void setFromUserId(int value) { fromUserId_ = value; bitField0_ |= 0x2; }
    private int toUserId_;
    /** <code>optional uint32 toUserId = 3;</code> */
    public boolean hasToUserId() { return (bitField0_ & 0x4) != 0; }
    public int getToUserId() { return toUserId_; }
    private void setToUserId(int value) { toUserId_ = value; bitField0_ |= 0x4; }
    private int messageType_;
    /** <code>optional int32 messageType = 4;</code> */
    public boolean hasMessageType() { return (bitField0_ & 0x8) != 0; }
    public int getMessageType() { return messageType_; }
    private void setMessageType(int value) { messageType_ = value; bitField0_ |= 0x8; }
    private String textMessage_;
    /** <code>optional string textMessage = 5;</code> */
    public boolean hasTextMessage() { return (bitField0_ & 0x10) != 0; }
    public String getTextMessage() { return textMessage_; }
    private void setTextMessage(String value) { textMessage_ = notNull(value); bitField0_ |= 0x10; }
    private int createTime_;
    /** <code>optional uint32 createTime = 6;</code> */
    public boolean hasCreateTime() { return (bitField0_ & 0x20) != 0; }
    public int getCreateTime() { return createTime_; }
    private void setCreateTime(int value) { createTime_ = value; bitField0_ |= 0x20; }
    private int voiceSizeBySecond_;
    /** <code>optional int32 voiceSizeBySecond = 7;</code> */
    public boolean hasVoiceSizeBySecond() { return (bitField0_ & 0x40) != 0; }
    public int getVoiceSizeBySecond() { return voiceSizeBySecond_; }
    private void setVoiceSizeBySecond(int value) { voiceSizeBySecond_ = value; bitField0_ |= 0x40; }
    private ByteString pushContent_;
    /** <code>optional bytes pushContent = 8;</code> */
    public boolean hasPushContent() { return (bitField0_ & 0x80) != 0; }
    public ByteString getPushContent() { return pushContent_; }
    private void setPushContent(ByteString value) {
      pushContent_ = notNull(value); bitField0_ |= 0x80;
    }
    private int format_;
    /** <code>optional int32 format = 9;</code> */
    public boolean hasFormat() { return (bitField0_ & 0x100) != 0; }
    public int getFormat() { return format_; }
    private void setFormat(int value) { format_ = value; bitField0_ |= 0x100; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeUInt64(1, serverMessageId_);
      if ((bitField0_ & 0x2) != 0) output.writeUInt32(2, fromUserId_);
      if ((bitField0_ & 0x4) != 0) output.writeUInt32(3, toUserId_);
      if ((bitField0_ & 0x8) != 0) output.writeInt32(4, messageType_);
      if ((bitField0_ & 0x10) != 0) output.writeString(5, textMessage_);
      if ((bitField0_ & 0x20) != 0) output.writeUInt32(6, createTime_);
      if ((bitField0_ & 0x40) != 0) output.writeInt32(7, voiceSizeBySecond_);
      if ((bitField0_ & 0x80) != 0) output.writeBytes(8, pushContent_);
      if ((bitField0_ & 0x100) != 0) output.writeInt32(9, format_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeUInt64Size(1, serverMessageId_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeUInt32Size(2, fromUserId_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeUInt32Size(3, toUserId_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeInt32Size(4, messageType_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeStringSize(5, textMessage_);
      if ((bitField0_ & 0x20) != 0) size += CodedOutputStream.computeUInt32Size(6, createTime_);
      if ((bitField0_ & 0x40) != 0) size += CodedOutputStream.computeInt32Size(7,
          voiceSizeBySecond_);
      if ((bitField0_ & 0x80) != 0) size += CodedOutputStream.computeBytesSize(8, pushContent_);
      if ((bitField0_ & 0x100) != 0) size += CodedOutputStream.computeInt32Size(9, format_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static AddMessageCommand parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AddMessageCommand parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<AddMessageCommand, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setServerMessageId(long value) {
        copyOnWrite(); instance.setServerMessageId(value); return this;
      }
      public Builder setFromUserId(int value) {
        copyOnWrite(); instance.setFromUserId(value); return this;
      }
      public Builder setToUserId(int value) {
        copyOnWrite(); instance.setToUserId(value); return this;
      }
      public Builder setMessageType(int value) {
        copyOnWrite(); instance.setMessageType(value); return this;
      }
      public Builder setTextMessage(String value) {
        copyOnWrite(); instance.setTextMessage(value); return this;
      }
      public Builder setCreateTime(int value) {
        copyOnWrite(); instance.setCreateTime(value); return this;
      }
      public Builder setVoiceSizeBySecond(int value) {
        copyOnWrite(); instance.setVoiceSizeBySecond(value); return this;
      }
      public Builder setPushContent(ByteString value) {
        copyOnWrite(); instance.setPushContent(value); return this;
      }
      public Builder setFormat(int value) { copyOnWrite(); instance.setFormat(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new AddMessageCommand();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AddMessageCommand other = (AddMessageCommand) arg1;
          serverMessageId_ = visitor.visitLong(hasServerMessageId(), serverMessageId_,
              other.hasServerMessageId(), other.serverMessageId_);
          fromUserId_ = visitor.visitInt(hasFromUserId(), fromUserId_, other.hasFromUserId(),
              other.fromUserId_);
          toUserId_ = visitor.visitInt(hasToUserId(), toUserId_, other.hasToUserId(),
              other.toUserId_);
          messageType_ = visitor.visitInt(hasMessageType(), messageType_, other.hasMessageType(),
              other.messageType_);
          textMessage_ = visitor.visitString(hasTextMessage(), textMessage_, other.hasTextMessage(
              ), other.textMessage_);
          createTime_ = visitor.visitInt(hasCreateTime(), createTime_, other.hasCreateTime(),
              other.createTime_);
          voiceSizeBySecond_ = visitor.visitInt(hasVoiceSizeBySecond(), voiceSizeBySecond_,
              other.hasVoiceSizeBySecond(), other.voiceSizeBySecond_);
          pushContent_ = visitor.visitByteString(hasPushContent(), pushContent_,
              other.hasPushContent(), other.pushContent_);
          format_ = visitor.visitInt(hasFormat(), format_, other.hasFormat(), other.format_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: bitField0_ |= 0x1; serverMessageId_ = input.readUInt64(); break;
                case 16: bitField0_ |= 0x2; fromUserId_ = input.readUInt32(); break;
                case 24: bitField0_ |= 0x4; toUserId_ = input.readUInt32(); break;
                case 32: bitField0_ |= 0x8; messageType_ = input.readInt32(); break;
                case 42: bitField0_ |= 0x10; textMessage_ = input.readString(); break;
                case 48: bitField0_ |= 0x20; createTime_ = input.readUInt32(); break;
                case 56: bitField0_ |= 0x40; voiceSizeBySecond_ = input.readInt32(); break;
                case 66: bitField0_ |= 0x80; pushContent_ = input.readBytes(); break;
                case 72: bitField0_ |= 0x100; format_ = input.readInt32(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final AddMessageCommand DEFAULT_INSTANCE = new AddMessageCommand();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<AddMessageCommand> PARSER =
        new DefaultInstanceBasedParser<AddMessageCommand>(DEFAULT_INSTANCE);
    public static AddMessageCommand getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<AddMessageCommand> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code ModContact} */
  public static final class ModContact
      extends GeneratedMessageLite<ModContact, ModContact.Builder> {
    private ModContact() {}
    private int bitField0_;
    private Contact contact_;
    /** <code>optional Contact contact = 1;</code> */
    public boolean hasContact() { return (bitField0_ & 0x1) != 0; }
    public Contact getContact() {
      return contact_ == null ? Contact.getDefaultInstance() : contact_;
    }
    private void setContact(Contact value) { contact_ = notNull(value); bitField0_ |= 0x1; }
    private int optype_;
    /** <code>optional int32 optype = 2;</code> */
    public boolean hasOptype() { return (bitField0_ & 0x2) != 0; }
    public int getOptype() { return optype_; }
    private void setOptype(int value) { optype_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getContact());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, optype_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getContact());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, optype_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ModContact parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ModContact parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<ModContact, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setContact(Contact value) {
        copyOnWrite(); instance.setContact(value); return this;
      }
      public Builder setOptype(int value) { copyOnWrite(); instance.setOptype(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new ModContact();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ModContact other = (ModContact) arg1;
          contact_ = visitor.visitMessage(contact_, other.contact_);
          optype_ = visitor.visitInt(hasOptype(), optype_, other.hasOptype(), other.optype_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  contact_ = mergeRead(contact_, input.readMessage(Contact.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 16: bitField0_ |= 0x2; optype_ = input.readInt32(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final ModContact DEFAULT_INSTANCE = new ModContact();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<ModContact> PARSER = new DefaultInstanceBasedParser<ModContact>(
        DEFAULT_INSTANCE);
    public static ModContact getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<ModContact> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code Contact} */
  public static final class Contact extends GeneratedMessageLite<Contact, Contact.Builder> {
    private Contact() {
      userName_ = "";
      nickName_ = "";
      headImgBuffer_ = ByteString.EMPTY;
      hDHeadImgUrl_ = "";
      province_ = "";
      city_ = "";
      country_ = "";
      bindPhone_ = "";
      bindMail_ = "";
      labelList_ = emptyProtobufList();
    }
    private int bitField0_;
    private String userName_;
    /** <code>optional string userName = 1;</code> */
    public boolean hasUserName() { return (bitField0_ & 0x1) != 0; }
    public String getUserName() { return userName_; }
    private void setUserName(String value) { userName_ = notNull(value); bitField0_ |= 0x1; }
    private int userID_;
    /** <code>optional uint32 userID = 2;</code> */
    public boolean hasUserID() { return (bitField0_ & 0x2) != 0; }
    public int getUserID() { return userID_; }
    private void setUserID(int value) { userID_ = value; bitField0_ |= 0x2; }
    private String nickName_;
    /** <code>optional string nickName = 3;</code> */
    public boolean hasNickName() { return (bitField0_ & 0x4) != 0; }
    public String getNickName() { return nickName_; }
    private void setNickName(String value) { nickName_ = notNull(value); bitField0_ |= 0x4; }
    private ByteString headImgBuffer_;
    /** <code>optional bytes headImgBuffer = 4;</code> */
    public boolean hasHeadImgBuffer() { return (bitField0_ & 0x8) != 0; }
    public ByteString getHeadImgBuffer() { return headImgBuffer_; }
    private void setHeadImgBuffer(ByteString value) {
      headImgBuffer_ = notNull(value); bitField0_ |= 0x8;
    }
    private String hDHeadImgUrl_;
    /** <code>optional string HDHeadImgUrl = 5;</code> */
    public boolean hasHDHeadImgUrl() { return (bitField0_ & 0x10) != 0; }
    public String getHDHeadImgUrl() { return hDHeadImgUrl_; }
    private void setHDHeadImgUrl(String value) {
      hDHeadImgUrl_ = notNull(value); bitField0_ |= 0x10;
    }
    private String province_;
    /** <code>optional string province = 6;</code> */
    public boolean hasProvince() { return (bitField0_ & 0x20) != 0; }
    public String getProvince() { return province_; }
    private void setProvince(String value) { province_ = notNull(value); bitField0_ |= 0x20; }
    private String city_;
    /** <code>optional string city = 7;</code> */
    public boolean hasCity() { return (bitField0_ & 0x40) != 0; }
    public String getCity() { return city_; }
    private void setCity(String value) { city_ = notNull(value); bitField0_ |= 0x40; }
    private String country_;
    /** <code>optional string country = 8;</code> */
    public boolean hasCountry() { return (bitField0_ & 0x80) != 0; }
    public String getCountry() { return country_; }
    private void setCountry(String value) { country_ = notNull(value); bitField0_ |= 0x80; }
    private int sex_;
    /** <code>optional int32 sex = 9;</code> */
    public boolean hasSex() { return (bitField0_ & 0x100) != 0; }
    public int getSex() { return sex_; }
    private void setSex(int value) { sex_ = value; bitField0_ |= 0x100; }
    private int birthdate_;
    /** <code>optional int32 birthdate = 10;</code> */
    public boolean hasBirthdate() { return (bitField0_ & 0x200) != 0; }
    public int getBirthdate() { return birthdate_; }
    private void setBirthdate(int value) { birthdate_ = value; bitField0_ |= 0x200; }
    private String bindPhone_;
    /** <code>optional string bindPhone = 11;</code> */
    public boolean hasBindPhone() { return (bitField0_ & 0x400) != 0; }
    public String getBindPhone() { return bindPhone_; }
    private void setBindPhone(String value) { bindPhone_ = notNull(value); bitField0_ |= 0x400; }
    private String bindMail_;
    /** <code>optional string bindMail = 12;</code> */
    public boolean hasBindMail() { return (bitField0_ & 0x800) != 0; }
    public String getBindMail() { return bindMail_; }
    private void setBindMail(String value) { bindMail_ = notNull(value); bitField0_ |= 0x800; }
    private ProtobufList<BabyLabel> labelList_;
    /** <code>repeated BabyLabel labelList = 13;</code> */
    public java.util.List<BabyLabel> getLabelListList() { return labelList_; }
    public int getLabelListCount() { return labelList_.size(); }
    public BabyLabel getLabelList(int index) { return labelList_.get(index); }
    private void ensureLabelListIsMutable() {
      if (!labelList_.isModifiable()) labelList_ = GeneratedMessageLite.mutableCopy(labelList_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeString(1, userName_);
      if ((bitField0_ & 0x2) != 0) output.writeUInt32(2, userID_);
      if ((bitField0_ & 0x4) != 0) output.writeString(3, nickName_);
      if ((bitField0_ & 0x8) != 0) output.writeBytes(4, headImgBuffer_);
      if ((bitField0_ & 0x10) != 0) output.writeString(5, hDHeadImgUrl_);
      if ((bitField0_ & 0x20) != 0) output.writeString(6, province_);
      if ((bitField0_ & 0x40) != 0) output.writeString(7, city_);
      if ((bitField0_ & 0x80) != 0) output.writeString(8, country_);
      if ((bitField0_ & 0x100) != 0) output.writeInt32(9, sex_);
      if ((bitField0_ & 0x200) != 0) output.writeInt32(10, birthdate_);
      if ((bitField0_ & 0x400) != 0) output.writeString(11, bindPhone_);
      if ((bitField0_ & 0x800) != 0) output.writeString(12, bindMail_);
      for (int i = 0; i < labelList_.size(); i++) output.writeMessage(13, labelList_.get(i));
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeStringSize(1, userName_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeUInt32Size(2, userID_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeStringSize(3, nickName_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeBytesSize(4, headImgBuffer_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeStringSize(5, hDHeadImgUrl_);
      if ((bitField0_ & 0x20) != 0) size += CodedOutputStream.computeStringSize(6, province_);
      if ((bitField0_ & 0x40) != 0) size += CodedOutputStream.computeStringSize(7, city_);
      if ((bitField0_ & 0x80) != 0) size += CodedOutputStream.computeStringSize(8, country_);
      if ((bitField0_ & 0x100) != 0) size += CodedOutputStream.computeInt32Size(9, sex_);
      if ((bitField0_ & 0x200) != 0) size += CodedOutputStream.computeInt32Size(10, birthdate_);
      if ((bitField0_ & 0x400) != 0) size += CodedOutputStream.computeStringSize(11, bindPhone_);
      if ((bitField0_ & 0x800) != 0) size += CodedOutputStream.computeStringSize(12, bindMail_);
      for (int i = 0; i < labelList_.size(); i++) size += CodedOutputStream.computeMessageSize(13,
          labelList_.get(i));
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Contact parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Contact parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<Contact, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setUserName(String value) {
        copyOnWrite(); instance.setUserName(value); return this;
      }
      public Builder setUserID(int value) { copyOnWrite(); instance.setUserID(value); return this; }
      public Builder setNickName(String value) {
        copyOnWrite(); instance.setNickName(value); return this;
      }
      public Builder setHeadImgBuffer(ByteString value) {
        copyOnWrite(); instance.setHeadImgBuffer(value); return this;
      }
      public Builder setHDHeadImgUrl(String value) {
        copyOnWrite(); instance.setHDHeadImgUrl(value); return this;
      }
      public Builder setProvince(String value) {
        copyOnWrite(); instance.setProvince(value); return this;
      }
      public Builder setCity(String value) { copyOnWrite(); instance.setCity(value); return this; }
      public Builder setCountry(String value) {
        copyOnWrite(); instance.setCountry(value); return this;
      }
      public Builder setSex(int value) { copyOnWrite(); instance.setSex(value); return this; }
      public Builder setBirthdate(int value) {
        copyOnWrite(); instance.setBirthdate(value); return this;
      }
      public Builder setBindPhone(String value) {
        copyOnWrite(); instance.setBindPhone(value); return this;
      }
      public Builder setBindMail(String value) {
        copyOnWrite(); instance.setBindMail(value); return this;
      }
      public Builder addLabelList(BabyLabel value) {
        copyOnWrite(); instance.ensureLabelListIsMutable(); instance.labelList_.add(notNull(
            value)); return this;
      }
      public Builder addAllLabelList(Iterable<? extends BabyLabel> values) {
        copyOnWrite(); instance.ensureLabelListIsMutable(); AbstractMessageLite.Builder.addAll(
            values, instance.labelList_); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new Contact();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          labelList_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Contact other = (Contact) arg1;
          userName_ = visitor.visitString(hasUserName(), userName_, other.hasUserName(),
              other.userName_);
          userID_ = visitor.visitInt(hasUserID(), userID_, other.hasUserID(), other.userID_);
          nickName_ = visitor.visitString(hasNickName(), nickName_, other.hasNickName(),
              other.nickName_);
          headImgBuffer_ = visitor.visitByteString(hasHeadImgBuffer(), headImgBuffer_,
              other.hasHeadImgBuffer(), other.headImgBuffer_);
          hDHeadImgUrl_ = visitor.visitString(hasHDHeadImgUrl(), hDHeadImgUrl_,
              other.hasHDHeadImgUrl(), other.hDHeadImgUrl_);
          province_ = visitor.visitString(hasProvince(), province_, other.hasProvince(),
              other.province_);
          city_ = visitor.visitString(hasCity(), city_, other.hasCity(), other.city_);
          country_ = visitor.visitString(hasCountry(), country_, other.hasCountry(),
              other.country_);
          sex_ = visitor.visitInt(hasSex(), sex_, other.hasSex(), other.sex_);
          birthdate_ = visitor.visitInt(hasBirthdate(), birthdate_, other.hasBirthdate(),
              other.birthdate_);
          bindPhone_ = visitor.visitString(hasBindPhone(), bindPhone_, other.hasBindPhone(),
              other.bindPhone_);
          bindMail_ = visitor.visitString(hasBindMail(), bindMail_, other.hasBindMail(),
              other.bindMail_);
          labelList_ = visitor.visitList(labelList_, other.labelList_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10: bitField0_ |= 0x1; userName_ = input.readString(); break;
                case 16: bitField0_ |= 0x2; userID_ = input.readUInt32(); break;
                case 26: bitField0_ |= 0x4; nickName_ = input.readString(); break;
                case 34: bitField0_ |= 0x8; headImgBuffer_ = input.readBytes(); break;
                case 42: bitField0_ |= 0x10; hDHeadImgUrl_ = input.readString(); break;
                case 50: bitField0_ |= 0x20; province_ = input.readString(); break;
                case 58: bitField0_ |= 0x40; city_ = input.readString(); break;
                case 66: bitField0_ |= 0x80; country_ = input.readString(); break;
                case 72: bitField0_ |= 0x100; sex_ = input.readInt32(); break;
                case 80: bitField0_ |= 0x200; birthdate_ = input.readInt32(); break;
                case 90: bitField0_ |= 0x400; bindPhone_ = input.readString(); break;
                case 98: bitField0_ |= 0x800; bindMail_ = input.readString(); break;
                case 106:
                  ensureLabelListIsMutable();
                  labelList_.add(input.readMessage(BabyLabel.parser(), extensionRegistry));
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final Contact DEFAULT_INSTANCE = new Contact();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<Contact> PARSER = new DefaultInstanceBasedParser<Contact>(
        DEFAULT_INSTANCE);
    public static Contact getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<Contact> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code ModGroup} */
  public static final class ModGroup extends GeneratedMessageLite<ModGroup, ModGroup.Builder> {
    private ModGroup() {}
    private int bitField0_;
    private Group group_;
    /** <code>optional Group group = 1;</code> */
    public boolean hasGroup() { return (bitField0_ & 0x1) != 0; }
    public Group getGroup() { return group_ == null ? Group.getDefaultInstance() : group_; }
    private void setGroup(Group value) { group_ = notNull(value); bitField0_ |= 0x1; }
    private int optype_;
    /** <code>optional int32 optype = 2;</code> */
    public boolean hasOptype() { return (bitField0_ & 0x2) != 0; }
    public int getOptype() { return optype_; }
    private void setOptype(int value) { optype_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getGroup());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, optype_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getGroup());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, optype_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ModGroup parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ModGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<ModGroup, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setGroup(Group value) { copyOnWrite(); instance.setGroup(value); return this; }
      public Builder setOptype(int value) { copyOnWrite(); instance.setOptype(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new ModGroup();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ModGroup other = (ModGroup) arg1;
          group_ = visitor.visitMessage(group_, other.group_);
          optype_ = visitor.visitInt(hasOptype(), optype_, other.hasOptype(), other.optype_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  group_ = mergeRead(group_, input.readMessage(Group.parser(), extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 16: bitField0_ |= 0x2; optype_ = input.readInt32(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final ModGroup DEFAULT_INSTANCE = new ModGroup();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<ModGroup> PARSER = new DefaultInstanceBasedParser<ModGroup>(
        DEFAULT_INSTANCE);
    public static ModGroup getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<ModGroup> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code Group} */
  public static final class Group extends GeneratedMessageLite<Group, Group.Builder> {
    private Group() {
      userName_ = "";
      nickName_ = "";
      headImgBuffer_ = ByteString.EMPTY;
      hDHeadImgUrl_ = "";
      memberId_ = emptyIntList();
    }
    private int bitField0_;
    private String userName_;
    /** <code>optional string userName = 1;</code> */
    public boolean hasUserName() { return (bitField0_ & 0x1) != 0; }
    public String getUserName() { return userName_; }
    private void setUserName(String value) { userName_ = notNull(value); bitField0_ |= 0x1; }
    private int userID_;
    /** <code>optional uint32 userID = 2;</code> */
    public boolean hasUserID() { return (bitField0_ & 0x2) != 0; }
    public int getUserID() { return userID_; }
    private void setUserID(int value) { userID_ = value; bitField0_ |= 0x2; }
    private String nickName_;
    /** <code>optional string nickName = 3;</code> */
    public boolean hasNickName() { return (bitField0_ & 0x4) != 0; }
    public String getNickName() { return nickName_; }
    private void setNickName(String value) { nickName_ = notNull(value); bitField0_ |= 0x4; }
    private ByteString headImgBuffer_;
    /** <code>optional bytes headImgBuffer = 4;</code> */
    public boolean hasHeadImgBuffer() { return (bitField0_ & 0x8) != 0; }
    public ByteString getHeadImgBuffer() { return headImgBuffer_; }
    private void setHeadImgBuffer(ByteString value) {
      headImgBuffer_ = notNull(value); bitField0_ |= 0x8;
    }
    private String hDHeadImgUrl_;
    /** <code>optional string HDHeadImgUrl = 5;</code> */
    public boolean hasHDHeadImgUrl() { return (bitField0_ & 0x10) != 0; }
    public String getHDHeadImgUrl() { return hDHeadImgUrl_; }
    private void setHDHeadImgUrl(String value) {
      hDHeadImgUrl_ = notNull(value); bitField0_ |= 0x10;
    }
    private IntList memberId_;
    /** <code>repeated uint32 memberId = 6;</code> */
    public java.util.List<Integer> getMemberIdList() { return memberId_; }
    public int getMemberIdCount() { return memberId_.size(); }
    public int getMemberId(int index) { return memberId_.getInt(index); }
    private void ensureMemberIdIsMutable() {
      if (!memberId_.isModifiable()) memberId_ = GeneratedMessageLite.mutableCopy(memberId_);
    }
    private int adminUserID_;
    /** <code>optional uint32 adminUserID = 7;</code> */
    public boolean hasAdminUserID() { return (bitField0_ & 0x20) != 0; }
    public int getAdminUserID() { return adminUserID_; }
    private void setAdminUserID(int value) { adminUserID_ = value; bitField0_ |= 0x20; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeString(1, userName_);
      if ((bitField0_ & 0x2) != 0) output.writeUInt32(2, userID_);
      if ((bitField0_ & 0x4) != 0) output.writeString(3, nickName_);
      if ((bitField0_ & 0x8) != 0) output.writeBytes(4, headImgBuffer_);
      if ((bitField0_ & 0x10) != 0) output.writeString(5, hDHeadImgUrl_);
      for (int i = 0; i < memberId_.size(); i++) output.writeUInt32(6, memberId_.getInt(i));
      if ((bitField0_ & 0x20) != 0) output.writeUInt32(7, adminUserID_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeStringSize(1, userName_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeUInt32Size(2, userID_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeStringSize(3, nickName_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeBytesSize(4, headImgBuffer_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeStringSize(5, hDHeadImgUrl_);
      for (int i = 0; i < memberId_.size(); i++) size += CodedOutputStream.computeUInt32SizeNoTag(
          memberId_.getInt(i));
      size += 1 * memberId_.size();
      if ((bitField0_ & 0x20) != 0) size += CodedOutputStream.computeUInt32Size(7, adminUserID_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Group parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Group parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<Group, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setUserName(String value) {
        copyOnWrite(); instance.setUserName(value); return this;
      }
      public Builder setUserID(int value) { copyOnWrite(); instance.setUserID(value); return this; }
      public Builder setNickName(String value) {
        copyOnWrite(); instance.setNickName(value); return this;
      }
      public Builder setHeadImgBuffer(ByteString value) {
        copyOnWrite(); instance.setHeadImgBuffer(value); return this;
      }
      public Builder setHDHeadImgUrl(String value) {
        copyOnWrite(); instance.setHDHeadImgUrl(value); return this;
      }
      public Builder addMemberId(int value) {
        copyOnWrite(); instance.ensureMemberIdIsMutable(); instance.memberId_.addInt(
            value); return this;
      }
      public Builder addAllMemberId(Iterable<? extends Integer> values) {
        copyOnWrite(); instance.ensureMemberIdIsMutable(); AbstractMessageLite.Builder.addAll(
            values, instance.memberId_); return this;
      }
      public Builder setAdminUserID(int value) {
        copyOnWrite(); instance.setAdminUserID(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new Group();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          memberId_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Group other = (Group) arg1;
          userName_ = visitor.visitString(hasUserName(), userName_, other.hasUserName(),
              other.userName_);
          userID_ = visitor.visitInt(hasUserID(), userID_, other.hasUserID(), other.userID_);
          nickName_ = visitor.visitString(hasNickName(), nickName_, other.hasNickName(),
              other.nickName_);
          headImgBuffer_ = visitor.visitByteString(hasHeadImgBuffer(), headImgBuffer_,
              other.hasHeadImgBuffer(), other.headImgBuffer_);
          hDHeadImgUrl_ = visitor.visitString(hasHDHeadImgUrl(), hDHeadImgUrl_,
              other.hasHDHeadImgUrl(), other.hDHeadImgUrl_);
          memberId_ = visitor.visitIntList(memberId_, other.memberId_);
          adminUserID_ = visitor.visitInt(hasAdminUserID(), adminUserID_, other.hasAdminUserID(),
              other.adminUserID_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10: bitField0_ |= 0x1; userName_ = input.readString(); break;
                case 16: bitField0_ |= 0x2; userID_ = input.readUInt32(); break;
                case 26: bitField0_ |= 0x4; nickName_ = input.readString(); break;
                case 34: bitField0_ |= 0x8; headImgBuffer_ = input.readBytes(); break;
                case 42: bitField0_ |= 0x10; hDHeadImgUrl_ = input.readString(); break;
                case 48: ensureMemberIdIsMutable(); memberId_.addInt(input.readUInt32()); break;
                case 50: {
                  int limit = input.pushLimit(input.readRawVarint32());
                  ensureMemberIdIsMutable();
                  while (input.getBytesUntilLimit() > 0) memberId_.addInt(input.readUInt32());
                  input.popLimit(limit);
                  break;
                }
                case 56: bitField0_ |= 0x20; adminUserID_ = input.readUInt32(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final Group DEFAULT_INSTANCE = new Group();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<Group> PARSER = new DefaultInstanceBasedParser<Group>(
        DEFAULT_INSTANCE);
    public static Group getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<Group> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code ModAccount} */
  public static final class ModAccount
      extends GeneratedMessageLite<ModAccount, ModAccount.Builder> {
    private ModAccount() {}
    private int bitField0_;
    private AccountInfo accountInfo_;
    /** <code>optional AccountInfo accountInfo = 1;</code> */
    public boolean hasAccountInfo() { return (bitField0_ & 0x1) != 0; }
    public AccountInfo getAccountInfo() {
      return accountInfo_ == null ? AccountInfo.getDefaultInstance() : accountInfo_;
    }
    private void setAccountInfo(AccountInfo value) {
      accountInfo_ = notNull(value); bitField0_ |= 0x1;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getAccountInfo());
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getAccountInfo());
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ModAccount parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ModAccount parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<ModAccount, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setAccountInfo(AccountInfo value) {
        copyOnWrite(); instance.setAccountInfo(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new ModAccount();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ModAccount other = (ModAccount) arg1;
          accountInfo_ = visitor.visitMessage(accountInfo_, other.accountInfo_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  accountInfo_ = mergeRead(accountInfo_, input.readMessage(AccountInfo.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final ModAccount DEFAULT_INSTANCE = new ModAccount();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<ModAccount> PARSER = new DefaultInstanceBasedParser<ModAccount>(
        DEFAULT_INSTANCE);
    public static ModAccount getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<ModAccount> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code AccountInfo} */
  public static final class AccountInfo
      extends GeneratedMessageLite<AccountInfo, AccountInfo.Builder> {
    private AccountInfo() {
      userName_ = "";
      nickName_ = "";
      headImgBuffer_ = ByteString.EMPTY;
      hDHeadImgUrl_ = "";
      province_ = "";
      city_ = "";
      country_ = "";
      bindMail_ = "";
      bindPhone_ = "";
      bindToyList_ = emptyProtobufList();
    }
    private int bitField0_;
    private String userName_;
    /** <code>optional string userName = 1;</code> */
    public boolean hasUserName() { return (bitField0_ & 0x1) != 0; }
    public String getUserName() { return userName_; }
    private void setUserName(String value) { userName_ = notNull(value); bitField0_ |= 0x1; }
    private int userID_;
    /** <code>optional uint32 userID = 2;</code> */
    public boolean hasUserID() { return (bitField0_ & 0x2) != 0; }
    public int getUserID() { return userID_; }
    private void setUserID(int value) { userID_ = value; bitField0_ |= 0x2; }
    private String nickName_;
    /** <code>optional string nickName = 3;</code> */
    public boolean hasNickName() { return (bitField0_ & 0x4) != 0; }
    public String getNickName() { return nickName_; }
    private void setNickName(String value) { nickName_ = notNull(value); bitField0_ |= 0x4; }
    private ByteString headImgBuffer_;
    /** <code>optional bytes headImgBuffer = 4;</code> */
    public boolean hasHeadImgBuffer() { return (bitField0_ & 0x8) != 0; }
    public ByteString getHeadImgBuffer() { return headImgBuffer_; }
    private void setHeadImgBuffer(ByteString value) {
      headImgBuffer_ = notNull(value); bitField0_ |= 0x8;
    }
    private String hDHeadImgUrl_;
    /** <code>optional string HDHeadImgUrl = 5;</code> */
    public boolean hasHDHeadImgUrl() { return (bitField0_ & 0x10) != 0; }
    public String getHDHeadImgUrl() { return hDHeadImgUrl_; }
    private void setHDHeadImgUrl(String value) {
      hDHeadImgUrl_ = notNull(value); bitField0_ |= 0x10;
    }
    private String province_;
    /** <code>optional string province = 6;</code> */
    public boolean hasProvince() { return (bitField0_ & 0x20) != 0; }
    public String getProvince() { return province_; }
    private void setProvince(String value) { province_ = notNull(value); bitField0_ |= 0x20; }
    private String city_;
    /** <code>optional string city = 7;</code> */
    public boolean hasCity() { return (bitField0_ & 0x40) != 0; }
    public String getCity() { return city_; }
    private void setCity(String value) { city_ = notNull(value); bitField0_ |= 0x40; }
    private String country_;
    /** <code>optional string country = 8;</code> */
    public boolean hasCountry() { return (bitField0_ & 0x80) != 0; }
    public String getCountry() { return country_; }
    private void setCountry(String value) { country_ = notNull(value); bitField0_ |= 0x80; }
    private int sex_;
    /** <code>optional int32 sex = 9;</code> */
    public boolean hasSex() { return (bitField0_ & 0x100) != 0; }
    public int getSex() { return sex_; }
    private void setSex(int value) { sex_ = value; bitField0_ |= 0x100; }
    private int birthdate_;
    /** <code>optional int32 birthdate = 10;</code> */
    public boolean hasBirthdate() { return (bitField0_ & 0x200) != 0; }
    public int getBirthdate() { return birthdate_; }
    private void setBirthdate(int value) { birthdate_ = value; bitField0_ |= 0x200; }
    private String bindMail_;
    /** <code>optional string bindMail = 11;</code> */
    public boolean hasBindMail() { return (bitField0_ & 0x400) != 0; }
    public String getBindMail() { return bindMail_; }
    private void setBindMail(String value) { bindMail_ = notNull(value); bitField0_ |= 0x400; }
    private String bindPhone_;
    /** <code>optional string bindPhone = 12;</code> */
    public boolean hasBindPhone() { return (bitField0_ & 0x800) != 0; }
    public String getBindPhone() { return bindPhone_; }
    private void setBindPhone(String value) { bindPhone_ = notNull(value); bitField0_ |= 0x800; }
    private int isShowBattery_;
    /** <code>optional int32 isShowBattery = 13;</code> */
    public boolean hasIsShowBattery() { return (bitField0_ & 0x1000) != 0; }
    public int getIsShowBattery() { return isShowBattery_; }
    private void setIsShowBattery(int value) { isShowBattery_ = value; bitField0_ |= 0x1000; }
    private ProtobufList<BindToy> bindToyList_;
    /** <code>repeated BindToy bindToyList = 14;</code> */
    public java.util.List<BindToy> getBindToyListList() { return bindToyList_; }
    public int getBindToyListCount() { return bindToyList_.size(); }
    public BindToy getBindToyList(int index) { return bindToyList_.get(index); }
    private void ensureBindToyListIsMutable() {
      if (!bindToyList_.isModifiable()) bindToyList_ = GeneratedMessageLite.mutableCopy(
          bindToyList_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeString(1, userName_);
      if ((bitField0_ & 0x2) != 0) output.writeUInt32(2, userID_);
      if ((bitField0_ & 0x4) != 0) output.writeString(3, nickName_);
      if ((bitField0_ & 0x8) != 0) output.writeBytes(4, headImgBuffer_);
      if ((bitField0_ & 0x10) != 0) output.writeString(5, hDHeadImgUrl_);
      if ((bitField0_ & 0x20) != 0) output.writeString(6, province_);
      if ((bitField0_ & 0x40) != 0) output.writeString(7, city_);
      if ((bitField0_ & 0x80) != 0) output.writeString(8, country_);
      if ((bitField0_ & 0x100) != 0) output.writeInt32(9, sex_);
      if ((bitField0_ & 0x200) != 0) output.writeInt32(10, birthdate_);
      if ((bitField0_ & 0x400) != 0) output.writeString(11, bindMail_);
      if ((bitField0_ & 0x800) != 0) output.writeString(12, bindPhone_);
      if ((bitField0_ & 0x1000) != 0) output.writeInt32(13, isShowBattery_);
      for (int i = 0; i < bindToyList_.size(); i++) output.writeMessage(14, bindToyList_.get(i));
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeStringSize(1, userName_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeUInt32Size(2, userID_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeStringSize(3, nickName_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeBytesSize(4, headImgBuffer_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeStringSize(5, hDHeadImgUrl_);
      if ((bitField0_ & 0x20) != 0) size += CodedOutputStream.computeStringSize(6, province_);
      if ((bitField0_ & 0x40) != 0) size += CodedOutputStream.computeStringSize(7, city_);
      if ((bitField0_ & 0x80) != 0) size += CodedOutputStream.computeStringSize(8, country_);
      if ((bitField0_ & 0x100) != 0) size += CodedOutputStream.computeInt32Size(9, sex_);
      if ((bitField0_ & 0x200) != 0) size += CodedOutputStream.computeInt32Size(10, birthdate_);
      if ((bitField0_ & 0x400) != 0) size += CodedOutputStream.computeStringSize(11, bindMail_);
      if ((bitField0_ & 0x800) != 0) size += CodedOutputStream.computeStringSize(12, bindPhone_);
      if ((bitField0_ & 0x1000) != 0) size += CodedOutputStream.computeInt32Size(13,
          isShowBattery_);
      for (int i = 0; i < bindToyList_.size(); i++) size += CodedOutputStream.computeMessageSize(
          14, bindToyList_.get(i));
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static AccountInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AccountInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<AccountInfo, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setUserName(String value) {
        copyOnWrite(); instance.setUserName(value); return this;
      }
      public Builder setUserID(int value) { copyOnWrite(); instance.setUserID(value); return this; }
      public Builder setNickName(String value) {
        copyOnWrite(); instance.setNickName(value); return this;
      }
      public Builder setHeadImgBuffer(ByteString value) {
        copyOnWrite(); instance.setHeadImgBuffer(value); return this;
      }
      public Builder setHDHeadImgUrl(String value) {
        copyOnWrite(); instance.setHDHeadImgUrl(value); return this;
      }
      public Builder setProvince(String value) {
        copyOnWrite(); instance.setProvince(value); return this;
      }
      public Builder setCity(String value) { copyOnWrite(); instance.setCity(value); return this; }
      public Builder setCountry(String value) {
        copyOnWrite(); instance.setCountry(value); return this;
      }
      public Builder setSex(int value) { copyOnWrite(); instance.setSex(value); return this; }
      public Builder setBirthdate(int value) {
        copyOnWrite(); instance.setBirthdate(value); return this;
      }
      public Builder setBindMail(String value) {
        copyOnWrite(); instance.setBindMail(value); return this;
      }
      public Builder setBindPhone(String value) {
        copyOnWrite(); instance.setBindPhone(value); return this;
      }
      public Builder setIsShowBattery(int value) {
        copyOnWrite(); instance.setIsShowBattery(value); return this;
      }
      public Builder addBindToyList(BindToy value) {
        copyOnWrite(); instance.ensureBindToyListIsMutable(); instance.bindToyList_.add(notNull(
            value)); return this;
      }
      public Builder addAllBindToyList(Iterable<? extends BindToy> values) {
        copyOnWrite(); instance.ensureBindToyListIsMutable(); AbstractMessageLite.Builder.addAll(
            values, instance.bindToyList_); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new AccountInfo();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          bindToyList_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AccountInfo other = (AccountInfo) arg1;
          userName_ = visitor.visitString(hasUserName(), userName_, other.hasUserName(),
              other.userName_);
          userID_ = visitor.visitInt(hasUserID(), userID_, other.hasUserID(), other.userID_);
          nickName_ = visitor.visitString(hasNickName(), nickName_, other.hasNickName(),
              other.nickName_);
          headImgBuffer_ = visitor.visitByteString(hasHeadImgBuffer(), headImgBuffer_,
              other.hasHeadImgBuffer(), other.headImgBuffer_);
          hDHeadImgUrl_ = visitor.visitString(hasHDHeadImgUrl(), hDHeadImgUrl_,
              other.hasHDHeadImgUrl(), other.hDHeadImgUrl_);
          province_ = visitor.visitString(hasProvince(), province_, other.hasProvince(),
              other.province_);
          city_ = visitor.visitString(hasCity(), city_, other.hasCity(), other.city_);
          country_ = visitor.visitString(hasCountry(), country_, other.hasCountry(),
              other.country_);
          sex_ = visitor.visitInt(hasSex(), sex_, other.hasSex(), other.sex_);
          birthdate_ = visitor.visitInt(hasBirthdate(), birthdate_, other.hasBirthdate(),
              other.birthdate_);
          bindMail_ = visitor.visitString(hasBindMail(), bindMail_, other.hasBindMail(),
              other.bindMail_);
          bindPhone_ = visitor.visitString(hasBindPhone(), bindPhone_, other.hasBindPhone(),
              other.bindPhone_);
          isShowBattery_ = visitor.visitInt(hasIsShowBattery(), isShowBattery_,
              other.hasIsShowBattery(), other.isShowBattery_);
          bindToyList_ = visitor.visitList(bindToyList_, other.bindToyList_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10: bitField0_ |= 0x1; userName_ = input.readString(); break;
                case 16: bitField0_ |= 0x2; userID_ = input.readUInt32(); break;
                case 26: bitField0_ |= 0x4; nickName_ = input.readString(); break;
                case 34: bitField0_ |= 0x8; headImgBuffer_ = input.readBytes(); break;
                case 42: bitField0_ |= 0x10; hDHeadImgUrl_ = input.readString(); break;
                case 50: bitField0_ |= 0x20; province_ = input.readString(); break;
                case 58: bitField0_ |= 0x40; city_ = input.readString(); break;
                case 66: bitField0_ |= 0x80; country_ = input.readString(); break;
                case 72: bitField0_ |= 0x100; sex_ = input.readInt32(); break;
                case 80: bitField0_ |= 0x200; birthdate_ = input.readInt32(); break;
                case 90: bitField0_ |= 0x400; bindMail_ = input.readString(); break;
                case 98: bitField0_ |= 0x800; bindPhone_ = input.readString(); break;
                case 104: bitField0_ |= 0x1000; isShowBattery_ = input.readInt32(); break;
                case 114:
                  ensureBindToyListIsMutable();
                  bindToyList_.add(input.readMessage(BindToy.parser(), extensionRegistry));
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final AccountInfo DEFAULT_INSTANCE = new AccountInfo();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<AccountInfo> PARSER = new DefaultInstanceBasedParser<AccountInfo>(
        DEFAULT_INSTANCE);
    public static AccountInfo getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<AccountInfo> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /**
   * Protobuf type {@code BindToy}. Also Java-serializable: only this class's own fields are
   * written, and the lite base class is rebuilt by its no-argument constructor.
   */
  public static final class BindToy
      extends GeneratedMessageLite<BindToy, BindToy.Builder> implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private BindToy() {}
    private int bitField0_;
    private int toyUserId_;
    /** <code>optional uint32 toyUserId = 1;</code> */
    public boolean hasToyUserId() { return (bitField0_ & 0x1) != 0; }
    public int getToyUserId() { return toyUserId_; }
    private void setToyUserId(int value) { toyUserId_ = value; bitField0_ |= 0x1; }
    private int isAdmin_;
    /** <code>optional int32 isAdmin = 2;</code> */
    public boolean hasIsAdmin() { return (bitField0_ & 0x2) != 0; }
    public int getIsAdmin() { return isAdmin_; }
    private void setIsAdmin(int value) { isAdmin_ = value; bitField0_ |= 0x2; }
    private int relationship_;
    /** <code>optional int32 relationship = 3;</code> */
    public boolean hasRelationship() { return (bitField0_ & 0x4) != 0; }
    public int getRelationship() { return relationship_; }
    private void setRelationship(int value) { relationship_ = value; bitField0_ |= 0x4; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeUInt32(1, toyUserId_);
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, isAdmin_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, relationship_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeUInt32Size(1, toyUserId_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, isAdmin_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, relationship_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static BindToy parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BindToy parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<BindToy, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setToyUserId(int value) {
        copyOnWrite(); instance.setToyUserId(value); return this;
      }
      public Builder setIsAdmin(int value) {
        copyOnWrite(); instance.setIsAdmin(value); return this;
      }
      public Builder setRelationship(int value) {
        copyOnWrite(); instance.setRelationship(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new BindToy();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          BindToy other = (BindToy) arg1;
          toyUserId_ = visitor.visitInt(hasToyUserId(), toyUserId_, other.hasToyUserId(),
              other.toyUserId_);
          isAdmin_ = visitor.visitInt(hasIsAdmin(), isAdmin_, other.hasIsAdmin(), other.isAdmin_);
          relationship_ = visitor.visitInt(hasRelationship(), relationship_, other.hasRelationship(
              ), other.relationship_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: bitField0_ |= 0x1; toyUserId_ = input.readUInt32(); break;
                case 16: bitField0_ |= 0x2; isAdmin_ = input.readInt32(); break;
                case 24: bitField0_ |= 0x4; relationship_ = input.readInt32(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final BindToy DEFAULT_INSTANCE = new BindToy();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<BindToy> PARSER = new DefaultInstanceBasedParser<BindToy>(
        DEFAULT_INSTANCE);
    public static BindToy getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<BindToy> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code ModVoicesCollection} */
  public static final class ModVoicesCollection
      extends GeneratedMessageLite<ModVoicesCollection, ModVoicesCollection.Builder> {
    private ModVoicesCollection() {
      serverMessageId_ = emptyLongList();
    }
    private int bitField0_;
    private int optype_;
    /** <code>optional int32 optype = 1;</code> */
    public boolean hasOptype() { return (bitField0_ & 0x1) != 0; }
    public int getOptype() { return optype_; }
    private void setOptype(int value) { optype_ = value; bitField0_ |= 0x1; }
    private LongList serverMessageId_;
    /** <code>repeated uint64 serverMessageId = 2;</code> */
    public java.util.List<Long> getServerMessageIdList() { return serverMessageId_; }
    public int getServerMessageIdCount() { return serverMessageId_.size(); }
    public long getServerMessageId(int index) { return serverMessageId_.getLong(index); }
    private void ensureServerMessageIdIsMutable() {
      if (!serverMessageId_.isModifiable()) serverMessageId_ = GeneratedMessageLite.mutableCopy(
          serverMessageId_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeInt32(1, optype_);
      for (int i = 0; i < serverMessageId_.size(); i++) output.writeUInt64(2,
          serverMessageId_.getLong(i));
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeInt32Size(1, optype_);
      for (int i = 0; i < serverMessageId_.size(
          ); i++) size += CodedOutputStream.computeUInt64SizeNoTag(serverMessageId_.getLong(i));
      size += 1 * serverMessageId_.size();
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ModVoicesCollection parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ModVoicesCollection parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<ModVoicesCollection, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setOptype(int value) { copyOnWrite(); instance.setOptype(value); return this; }
      public Builder addServerMessageId(long value) {
        copyOnWrite(); instance.ensureServerMessageIdIsMutable(); instance.serverMessageId_.addLong(
            value); return this;
      }
      public Builder addAllServerMessageId(Iterable<? extends Long> values) {
        copyOnWrite(); instance.ensureServerMessageIdIsMutable(
            ); AbstractMessageLite.Builder.addAll(values, instance.serverMessageId_); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new ModVoicesCollection();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          serverMessageId_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ModVoicesCollection other = (ModVoicesCollection) arg1;
          optype_ = visitor.visitInt(hasOptype(), optype_, other.hasOptype(), other.optype_);
          serverMessageId_ = visitor.visitLongList(serverMessageId_, other.serverMessageId_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: bitField0_ |= 0x1; optype_ = input.readInt32(); break;
                case 16: ensureServerMessageIdIsMutable(); serverMessageId_.addLong(
                    input.readUInt64()); break;
                case 18: {
                  int limit = input.pushLimit(input.readRawVarint32());
                  ensureServerMessageIdIsMutable();
                  while (input.getBytesUntilLimit() > 0) serverMessageId_.addLong(
                      input.readUInt64());
                  input.popLimit(limit);
                  break;
                }
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final ModVoicesCollection DEFAULT_INSTANCE = new ModVoicesCollection();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<ModVoicesCollection> PARSER =
        new DefaultInstanceBasedParser<ModVoicesCollection>(DEFAULT_INSTANCE);
    public static ModVoicesCollection getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<ModVoicesCollection> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code ModOperationData} */
  public static final class ModOperationData
      extends GeneratedMessageLite<ModOperationData, ModOperationData.Builder> {
    private ModOperationData() {
      resources_ = emptyProtobufList();
    }
    private ProtobufList<OperationResource> resources_;
    /** <code>repeated OperationResource resources = 1;</code> */
    public java.util.List<OperationResource> getResourcesList() { return resources_; }
    public int getResourcesCount() { return resources_.size(); }
    public OperationResource getResources(int index) { return resources_.get(index); }
    private void ensureResourcesIsMutable() {
      if (!resources_.isModifiable()) resources_ = GeneratedMessageLite.mutableCopy(resources_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      for (int i = 0; i < resources_.size(); i++) output.writeMessage(1, resources_.get(i));
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      for (int i = 0; i < resources_.size(); i++) size += CodedOutputStream.computeMessageSize(1,
          resources_.get(i));
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ModOperationData parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ModOperationData parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<ModOperationData, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder addResources(OperationResource value) {
        copyOnWrite(); instance.ensureResourcesIsMutable(); instance.resources_.add(notNull(
            value)); return this;
      }
      public Builder addAllResources(Iterable<? extends OperationResource> values) {
        copyOnWrite(); instance.ensureResourcesIsMutable(); AbstractMessageLite.Builder.addAll(
            values, instance.resources_); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new ModOperationData();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          resources_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ModOperationData other = (ModOperationData) arg1;
          resources_ = visitor.visitList(resources_, other.resources_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  ensureResourcesIsMutable();
                  resources_.add(input.readMessage(OperationResource.parser(), extensionRegistry));
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final ModOperationData DEFAULT_INSTANCE = new ModOperationData();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<ModOperationData> PARSER =
        new DefaultInstanceBasedParser<ModOperationData>(DEFAULT_INSTANCE);
    public static ModOperationData getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<ModOperationData> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code OperationResource} */
  public static final class OperationResource
      extends GeneratedMessageLite<OperationResource, OperationResource.Builder> {
    private OperationResource() {}
    private int bitField0_;
    private int resourceType_;
    /** <code>optional int32 resourceType = 1;</code> */
    public boolean hasResourceType() { return (bitField0_ & 0x1) != 0; }
    public int getResourceType() { return resourceType_; }
    private void setResourceType(int value) { resourceType_ = value; bitField0_ |= 0x1; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeInt32(1, resourceType_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeInt32Size(1, resourceType_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static OperationResource parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OperationResource parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<OperationResource, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setResourceType(int value) {
        copyOnWrite(); instance.setResourceType(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new OperationResource();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          OperationResource other = (OperationResource) arg1;
          resourceType_ = visitor.visitInt(hasResourceType(), resourceType_, other.hasResourceType(
              ), other.resourceType_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: bitField0_ |= 0x1; resourceType_ = input.readInt32(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final OperationResource DEFAULT_INSTANCE = new OperationResource();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<OperationResource> PARSER =
        new DefaultInstanceBasedParser<OperationResource>(DEFAULT_INSTANCE);
    public static OperationResource getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<OperationResource> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code modUserOnDemandData} */
  public static final class modUserOnDemandData
      extends GeneratedMessageLite<modUserOnDemandData, modUserOnDemandData.Builder> {
    private modUserOnDemandData() {}
    private int bitField0_;
    private UserOnDemandData userOnDemandData_;
    /** <code>optional UserOnDemandData userOnDemandData = 1;</code> */
    public boolean hasUserOnDemandData() { return (bitField0_ & 0x1) != 0; }
    public UserOnDemandData getUserOnDemandData() {
      return userOnDemandData_ == null ? UserOnDemandData.getDefaultInstance() : userOnDemandData_;
    }
    private void setUserOnDemandData(UserOnDemandData value) {
      userOnDemandData_ = notNull(value); bitField0_ |= 0x1;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getUserOnDemandData());
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getUserOnDemandData());
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static modUserOnDemandData parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static modUserOnDemandData parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<modUserOnDemandData, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setUserOnDemandData(UserOnDemandData value) {
        copyOnWrite(); instance.setUserOnDemandData(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new modUserOnDemandData();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          modUserOnDemandData other = (modUserOnDemandData) arg1;
          userOnDemandData_ = visitor.visitMessage(userOnDemandData_, other.userOnDemandData_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  userOnDemandData_ = mergeRead(userOnDemandData_, input.readMessage(
                      UserOnDemandData.parser(), extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final modUserOnDemandData DEFAULT_INSTANCE = new modUserOnDemandData();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<modUserOnDemandData> PARSER =
        new DefaultInstanceBasedParser<modUserOnDemandData>(DEFAULT_INSTANCE);
    public static modUserOnDemandData getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<modUserOnDemandData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code UserOnDemandData} */
  public static final class UserOnDemandData
      extends GeneratedMessageLite<UserOnDemandData, UserOnDemandData.Builder> {
    private UserOnDemandData() {}
    private int bitField0_;
    private int songCount_;
    /** <code>optional int32 songCount = 1;</code> */
    public boolean hasSongCount() { return (bitField0_ & 0x1) != 0; }
    public int getSongCount() { return songCount_; }
    private void setSongCount(int value) { songCount_ = value; bitField0_ |= 0x1; }
    private int storeCount_;
    /** <code>optional int32 storeCount = 2;</code> */
    public boolean hasStoreCount() { return (bitField0_ & 0x2) != 0; }
    public int getStoreCount() { return storeCount_; }
    private void setStoreCount(int value) { storeCount_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeInt32(1, songCount_);
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, storeCount_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeInt32Size(1, songCount_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, storeCount_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static UserOnDemandData parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserOnDemandData parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<UserOnDemandData, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setSongCount(int value) {
        copyOnWrite(); instance.setSongCount(value); return this;
      }
      public Builder setStoreCount(int value) {
        copyOnWrite(); instance.setStoreCount(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new UserOnDemandData();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          UserOnDemandData other = (UserOnDemandData) arg1;
          songCount_ = visitor.visitInt(hasSongCount(), songCount_, other.hasSongCount(),
              other.songCount_);
          storeCount_ = visitor.visitInt(hasStoreCount(), storeCount_, other.hasStoreCount(),
              other.storeCount_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: bitField0_ |= 0x1; songCount_ = input.readInt32(); break;
                case 16: bitField0_ |= 0x2; storeCount_ = input.readInt32(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final UserOnDemandData DEFAULT_INSTANCE = new UserOnDemandData();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<UserOnDemandData> PARSER =
        new DefaultInstanceBasedParser<UserOnDemandData>(DEFAULT_INSTANCE);
    public static UserOnDemandData getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<UserOnDemandData> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code SnsAction} */
  public static final class SnsAction extends GeneratedMessageLite<SnsAction, SnsAction.Builder> {
    private SnsAction() {
      fromNickname_ = "";
      content_ = "";
      toNickname_ = "";
    }
    private int bitField0_;
    private int type_;
    /** <code>optional int32 type = 1;</code> */
    public boolean hasType() { return (bitField0_ & 0x1) != 0; }
    public int getType() { return type_; }
    private void setType(int value) { type_ = value; bitField0_ |= 0x1; }
    private long snsId_;
    /** <code>optional uint64 snsId = 2;</code> */
    public boolean hasSnsId() { return (bitField0_ & 0x2) != 0; }
    public long getSnsId() { return snsId_; }
    private void setSnsId(long value) { snsId_ = value; bitField0_ |= 0x2; }
    private int fromUserId_;
    /** <code>optional uint32 fromUserId = 3;</code> */
    public boolean hasFromUserId() { return (bitField0_ & 0x4) != 0; }
    public int getFromUserId() { return fromUserId_; }
    private void setFromUserId(int value) { fromUserId_ = value; bitField0_ |= 0x4; }
    private String fromNickname_;
    /** <code>optional string fromNickname = 4;</code> */
    public boolean hasFromNickname() { return (bitField0_ & 0x8) != 0; }
    public String getFromNickname() { return fromNickname_; }
    private void setFromNickname(String value) {
      fromNickname_ = notNull(value); bitField0_ |= 0x8;
    }
    private String content_;
    /** <code>optional string content = 5;</code> */
    public boolean hasContent() { return (bitField0_ & 0x10) != 0; }
    public String getContent() { return content_; }
    private void setContent(String value) { content_ = notNull(value); bitField0_ |= 0x10; }
    private int createTime_;
    /** <code>optional uint32 createTime = 6;</code> */
    public boolean hasCreateTime() { return (bitField0_ & 0x20) != 0; }
    public int getCreateTime() { return createTime_; }
    private void setCreateTime(int value) { createTime_ = value; bitField0_ |= 0x20; }
    private int commentId_;
    /** <code>optional int32 commentId = 7;</code> */
    public boolean hasCommentId() { return (bitField0_ & 0x40) != 0; }
    public int getCommentId() { return commentId_; }
    private void setCommentId(int value) { commentId_ = value; bitField0_ |= 0x40; }
    private int replyCommentId_;
    /** <code>optional int32 replyCommentId = 8;</code> */
    public boolean hasReplyCommentId() { return (bitField0_ & 0x80) != 0; }
    public int getReplyCommentId() { return replyCommentId_; }
    private void setReplyCommentId(int value) { replyCommentId_ = value; bitField0_ |= 0x80; }
    private int toUserId_;
    /** <code>optional uint32 toUserId = 9;</code> */
    public boolean hasToUserId() { return (bitField0_ & 0x100) != 0; }
    public int getToUserId() { return toUserId_; }
    private void setToUserId(int value) { toUserId_ = value; bitField0_ |= 0x100; }
    private String toNickname_;
    /** <code>optional string toNickname = 10;</code> */
    public boolean hasToNickname() { return (bitField0_ & 0x200) != 0; }
    public String getToNickname() { return toNickname_; }
    private void setToNickname(String value) { toNickname_ = notNull(value); bitField0_ |= 0x200; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeInt32(1, type_);
      if ((bitField0_ & 0x2) != 0) output.writeUInt64(2, snsId_);
      if ((bitField0_ & 0x4) != 0) output.writeUInt32(3, fromUserId_);
      if ((bitField0_ & 0x8) != 0) output.writeString(4, fromNickname_);
      if ((bitField0_ & 0x10) != 0) output.writeString(5, content_);
      if ((bitField0_ & 0x20) != 0) output.writeUInt32(6, createTime_);
      if ((bitField0_ & 0x40) != 0) output.writeInt32(7, commentId_);
      if ((bitField0_ & 0x80) != 0) output.writeInt32(8, replyCommentId_);
      if ((bitField0_ & 0x100) != 0) output.writeUInt32(9, toUserId_);
      if ((bitField0_ & 0x200) != 0) output.writeString(10, toNickname_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeInt32Size(1, type_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeUInt64Size(2, snsId_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeUInt32Size(3, fromUserId_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeStringSize(4, fromNickname_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeStringSize(5, content_);
      if ((bitField0_ & 0x20) != 0) size += CodedOutputStream.computeUInt32Size(6, createTime_);
      if ((bitField0_ & 0x40) != 0) size += CodedOutputStream.computeInt32Size(7, commentId_);
      if ((bitField0_ & 0x80) != 0) size += CodedOutputStream.computeInt32Size(8, replyCommentId_);
      if ((bitField0_ & 0x100) != 0) size += CodedOutputStream.computeUInt32Size(9, toUserId_);
      if ((bitField0_ & 0x200) != 0) size += CodedOutputStream.computeStringSize(10, toNickname_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SnsAction parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SnsAction parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<SnsAction, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setType(int value) { copyOnWrite(); instance.setType(value); return this; }
      public Builder setSnsId(long value) { copyOnWrite(); instance.setSnsId(value); return this; }
      public Builder setFromUserId(int value) {
        copyOnWrite(); instance.setFromUserId(value); return this;
      }
      public Builder setFromNickname(String value) {
        copyOnWrite(); instance.setFromNickname(value); return this;
      }
      public Builder setContent(String value) {
        copyOnWrite(); instance.setContent(value); return this;
      }
      public Builder setCreateTime(int value) {
        copyOnWrite(); instance.setCreateTime(value); return this;
      }
      public Builder setCommentId(int value) {
        copyOnWrite(); instance.setCommentId(value); return this;
      }
      public Builder setReplyCommentId(int value) {
        copyOnWrite(); instance.setReplyCommentId(value); return this;
      }
      public Builder setToUserId(int value) {
        copyOnWrite(); instance.setToUserId(value); return this;
      }
      public Builder setToNickname(String value) {
        copyOnWrite(); instance.setToNickname(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SnsAction();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SnsAction other = (SnsAction) arg1;
          type_ = visitor.visitInt(hasType(), type_, other.hasType(), other.type_);
          snsId_ = visitor.visitLong(hasSnsId(), snsId_, other.hasSnsId(), other.snsId_);
          fromUserId_ = visitor.visitInt(hasFromUserId(), fromUserId_, other.hasFromUserId(),
              other.fromUserId_);
          fromNickname_ = visitor.visitString(hasFromNickname(), fromNickname_,
              other.hasFromNickname(), other.fromNickname_);
          content_ = visitor.visitString(hasContent(), content_, other.hasContent(),
              other.content_);
          createTime_ = visitor.visitInt(hasCreateTime(), createTime_, other.hasCreateTime(),
              other.createTime_);
          commentId_ = visitor.visitInt(hasCommentId(), commentId_, other.hasCommentId(),
              other.commentId_);
          replyCommentId_ = visitor.visitInt(hasReplyCommentId(), replyCommentId_,
              other.hasReplyCommentId(), other.replyCommentId_);
          toUserId_ = visitor.visitInt(hasToUserId(), toUserId_, other.hasToUserId(),
              other.toUserId_);
          toNickname_ = visitor.visitString(hasToNickname(), toNickname_, other.hasToNickname(),
              other.toNickname_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: bitField0_ |= 0x1; type_ = input.readInt32(); break;
                case 16: bitField0_ |= 0x2; snsId_ = input.readUInt64(); break;
                case 24: bitField0_ |= 0x4; fromUserId_ = input.readUInt32(); break;
                case 34: bitField0_ |= 0x8; fromNickname_ = input.readString(); break;
                case 42: bitField0_ |= 0x10; content_ = input.readString(); break;
                case 48: bitField0_ |= 0x20; createTime_ = input.readUInt32(); break;
                case 56: bitField0_ |= 0x40; commentId_ = input.readInt32(); break;
                case 64: bitField0_ |= 0x80; replyCommentId_ = input.readInt32(); break;
                case 72: bitField0_ |= 0x100; toUserId_ = input.readUInt32(); break;
                case 82: bitField0_ |= 0x200; toNickname_ = input.readString(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final SnsAction DEFAULT_INSTANCE = new SnsAction();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SnsAction> PARSER = new DefaultInstanceBasedParser<SnsAction>(
        DEFAULT_INSTANCE);
    public static SnsAction getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SnsAction> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /**
   * Protobuf type {@code MediaInfo}. Also Java-serializable: only this class's own fields are
   * written, and the lite base class is rebuilt by its no-argument constructor.
   */
  public static final class MediaInfo
      extends GeneratedMessageLite<MediaInfo, MediaInfo.Builder> implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    private MediaInfo() {
      mediaName_ = "";
      mediaResourceUrl_ = "";
      mediaMd5_ = "";
      mediaCategoryType_ = "";
      webUrl_ = "";
    }
    private int bitField0_;
    private int mediaId_;
    /** <code>optional int32 mediaId = 1;</code> */
    public boolean hasMediaId() { return (bitField0_ & 0x1) != 0; }
    public int getMediaId() { return mediaId_; }
    private void setMediaId(int value) { mediaId_ = value; bitField0_ |= 0x1; }
    private String mediaName_;
    /** <code>optional string mediaName = 2;</code> */
    public boolean hasMediaName() { return (bitField0_ & 0x2) != 0; }
    public String getMediaName() { return mediaName_; }
    private void setMediaName(String value) { mediaName_ = notNull(value); bitField0_ |= 0x2; }
    private int mediaTotalTime_;
    /** <code>optional int32 mediaTotalTime = 3;</code> */
    public boolean hasMediaTotalTime() { return (bitField0_ & 0x4) != 0; }
    public int getMediaTotalTime() { return mediaTotalTime_; }
    private void setMediaTotalTime(int value) { mediaTotalTime_ = value; bitField0_ |= 0x4; }
    private String mediaResourceUrl_;
    /** <code>optional string mediaResourceUrl = 4;</code> */
    public boolean hasMediaResourceUrl() { return (bitField0_ & 0x8) != 0; }
    public String getMediaResourceUrl() { return mediaResourceUrl_; }
    private void setMediaResourceUrl(String value) {
      mediaResourceUrl_ = notNull(value); bitField0_ |= 0x8;
    }
    private int mediaType_;
    /** <code>optional int32 mediaType = 5;</code> */
    public boolean hasMediaType() { return (bitField0_ & 0x10) != 0; }
    public int getMediaType() { return mediaType_; }
    private void setMediaType(int value) { mediaType_ = value; bitField0_ |= 0x10; }
    private String mediaMd5_;
    /** <code>optional string mediaMd5 = 6;</code> */
    public boolean hasMediaMd5() { return (bitField0_ & 0x20) != 0; }
    public String getMediaMd5() { return mediaMd5_; }
    private void setMediaMd5(String value) { mediaMd5_ = notNull(value); bitField0_ |= 0x20; }
    private String mediaCategoryType_;
    /** <code>optional string mediaCategoryType = 7;</code> */
    public boolean hasMediaCategoryType() { return (bitField0_ & 0x40) != 0; }
    public String getMediaCategoryType() { return mediaCategoryType_; }
    private void setMediaCategoryType(String value) {
      mediaCategoryType_ = notNull(value); bitField0_ |= 0x40;
    }
    private int mediaTagval_;
    /** <code>optional int32 mediaTagval = 8;</code> */
    public boolean hasMediaTagval() { return (bitField0_ & 0x80) != 0; }
    public int getMediaTagval() { return mediaTagval_; }
    private void setMediaTagval(int value) { mediaTagval_ = value; bitField0_ |= 0x80; }
    private int mediaFileSize_;
    /** <code>optional int32 mediaFileSize = 9;</code> */
    public boolean hasMediaFileSize() { return (bitField0_ & 0x100) != 0; }
    public int getMediaFileSize() { return mediaFileSize_; }
    private void setMediaFileSize(int value) { mediaFileSize_ = value; bitField0_ |= 0x100; }
    private String webUrl_;
    /** <code>optional string webUrl = 10;</code> */
    public boolean hasWebUrl() { return (bitField0_ & 0x200) != 0; }
    public String getWebUrl() { return webUrl_; }
    private void setWebUrl(String value) { webUrl_ = notNull(value); bitField0_ |= 0x200; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeInt32(1, mediaId_);
      if ((bitField0_ & 0x2) != 0) output.writeString(2, mediaName_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, mediaTotalTime_);
      if ((bitField0_ & 0x8) != 0) output.writeString(4, mediaResourceUrl_);
      if ((bitField0_ & 0x10) != 0) output.writeInt32(5, mediaType_);
      if ((bitField0_ & 0x20) != 0) output.writeString(6, mediaMd5_);
      if ((bitField0_ & 0x40) != 0) output.writeString(7, mediaCategoryType_);
      if ((bitField0_ & 0x80) != 0) output.writeInt32(8, mediaTagval_);
      if ((bitField0_ & 0x100) != 0) output.writeInt32(9, mediaFileSize_);
      if ((bitField0_ & 0x200) != 0) output.writeString(10, webUrl_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeInt32Size(1, mediaId_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, mediaName_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, mediaTotalTime_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeStringSize(4,
          mediaResourceUrl_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeInt32Size(5, mediaType_);
      if ((bitField0_ & 0x20) != 0) size += CodedOutputStream.computeStringSize(6, mediaMd5_);
      if ((bitField0_ & 0x40) != 0) size += CodedOutputStream.computeStringSize(7,
          mediaCategoryType_);
      if ((bitField0_ & 0x80) != 0) size += CodedOutputStream.computeInt32Size(8, mediaTagval_);
      if ((bitField0_ & 0x100) != 0) size += CodedOutputStream.computeInt32Size(9, mediaFileSize_);
      if ((bitField0_ & 0x200) != 0) size += CodedOutputStream.computeStringSize(10, webUrl_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static MediaInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<MediaInfo, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setMediaId(int value) {
        copyOnWrite(); instance.setMediaId(value); return this;
      }
      public Builder setMediaName(String value) {
        copyOnWrite(); instance.setMediaName(value); return this;
      }
      public Builder setMediaTotalTime(int value) {
        copyOnWrite(); instance.setMediaTotalTime(value); return this;
      }
      public Builder setMediaResourceUrl(String value) {
        copyOnWrite(); instance.setMediaResourceUrl(value); return this;
      }
      public Builder setMediaType(int value) {
        copyOnWrite(); instance.setMediaType(value); return this;
      }
      public Builder setMediaMd5(String value) {
        copyOnWrite(); instance.setMediaMd5(value); return this;
      }
      public Builder setMediaCategoryType(String value) {
        copyOnWrite(); instance.setMediaCategoryType(value); return this;
      }
      public Builder setMediaTagval(int value) {
        copyOnWrite(); instance.setMediaTagval(value); return this;
      }
      public Builder setMediaFileSize(int value) {
        copyOnWrite(); instance.setMediaFileSize(value); return this;
      }
      public Builder setWebUrl(String value) {
        copyOnWrite(); instance.setWebUrl(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new MediaInfo();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          MediaInfo other = (MediaInfo) arg1;
          mediaId_ = visitor.visitInt(hasMediaId(), mediaId_, other.hasMediaId(), other.mediaId_);
          mediaName_ = visitor.visitString(hasMediaName(), mediaName_, other.hasMediaName(),
              other.mediaName_);
          mediaTotalTime_ = visitor.visitInt(hasMediaTotalTime(), mediaTotalTime_,
              other.hasMediaTotalTime(), other.mediaTotalTime_);
          mediaResourceUrl_ = visitor.visitString(hasMediaResourceUrl(), mediaResourceUrl_,
              other.hasMediaResourceUrl(), other.mediaResourceUrl_);
          mediaType_ = visitor.visitInt(hasMediaType(), mediaType_, other.hasMediaType(),
              other.mediaType_);
          mediaMd5_ = visitor.visitString(hasMediaMd5(), mediaMd5_, other.hasMediaMd5(),
              other.mediaMd5_);
          mediaCategoryType_ = visitor.visitString(hasMediaCategoryType(), mediaCategoryType_,
              other.hasMediaCategoryType(), other.mediaCategoryType_);
          mediaTagval_ = visitor.visitInt(hasMediaTagval(), mediaTagval_, other.hasMediaTagval(),
              other.mediaTagval_);
          mediaFileSize_ = visitor.visitInt(hasMediaFileSize(), mediaFileSize_,
              other.hasMediaFileSize(), other.mediaFileSize_);
          webUrl_ = visitor.visitString(hasWebUrl(), webUrl_, other.hasWebUrl(), other.webUrl_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: bitField0_ |= 0x1; mediaId_ = input.readInt32(); break;
                case 18: bitField0_ |= 0x2; mediaName_ = input.readString(); break;
                case 24: bitField0_ |= 0x4; mediaTotalTime_ = input.readInt32(); break;
                case 34: bitField0_ |= 0x8; mediaResourceUrl_ = input.readString(); break;
                case 40: bitField0_ |= 0x10; mediaType_ = input.readInt32(); break;
                case 50: bitField0_ |= 0x20; mediaMd5_ = input.readString(); break;
                case 58: bitField0_ |= 0x40; mediaCategoryType_ = input.readString(); break;
                case 64: bitField0_ |= 0x80; mediaTagval_ = input.readInt32(); break;
                case 72: bitField0_ |= 0x100; mediaFileSize_ = input.readInt32(); break;
                case 82: bitField0_ |= 0x200; webUrl_ = input.readString(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final MediaInfo DEFAULT_INSTANCE = new MediaInfo();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<MediaInfo> PARSER = new DefaultInstanceBasedParser<MediaInfo>(
        DEFAULT_INSTANCE);
    public static MediaInfo getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<MediaInfo> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code AlbumClassifyList} */
  public static final class AlbumClassifyList
      extends GeneratedMessageLite<AlbumClassifyList, AlbumClassifyList.Builder> {
    private AlbumClassifyList() {
      albumName_ = "";
      albumImageUrl_ = "";
      albumPlayCount_ = "";
    }
    private int bitField0_;
    private int albumId_;
    /** <code>optional int32 albumId = 1;</code> */
    public boolean hasAlbumId() { return (bitField0_ & 0x1) != 0; }
    public int getAlbumId() { return albumId_; }
    private void setAlbumId(int value) { albumId_ = value; bitField0_ |= 0x1; }
    private String albumName_;
    /** <code>optional string albumName = 2;</code> */
    public boolean hasAlbumName() { return (bitField0_ & 0x2) != 0; }
    public String getAlbumName() { return albumName_; }
    private void setAlbumName(String value) { albumName_ = notNull(value); bitField0_ |= 0x2; }
    private String albumImageUrl_;
    /** <code>optional string albumImageUrl = 3;</code> */
    public boolean hasAlbumImageUrl() { return (bitField0_ & 0x4) != 0; }
    public String getAlbumImageUrl() { return albumImageUrl_; }
    private void setAlbumImageUrl(String value) {
      albumImageUrl_ = notNull(value); bitField0_ |= 0x4;
    }
    private String albumPlayCount_;
    /** <code>optional string albumPlayCount = 4;</code> */
    public boolean hasAlbumPlayCount() { return (bitField0_ & 0x8) != 0; }
    public String getAlbumPlayCount() { return albumPlayCount_; }
    private void setAlbumPlayCount(String value) {
      albumPlayCount_ = notNull(value); bitField0_ |= 0x8;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeInt32(1, albumId_);
      if ((bitField0_ & 0x2) != 0) output.writeString(2, albumName_);
      if ((bitField0_ & 0x4) != 0) output.writeString(3, albumImageUrl_);
      if ((bitField0_ & 0x8) != 0) output.writeString(4, albumPlayCount_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeInt32Size(1, albumId_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, albumName_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeStringSize(3, albumImageUrl_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeStringSize(4, albumPlayCount_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static AlbumClassifyList parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AlbumClassifyList parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<AlbumClassifyList, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setAlbumId(int value) {
        copyOnWrite(); instance.setAlbumId(value); return this;
      }
      public Builder setAlbumName(String value) {
        copyOnWrite(); instance.setAlbumName(value); return this;
      }
      public Builder setAlbumImageUrl(String value) {
        copyOnWrite(); instance.setAlbumImageUrl(value); return this;
      }
      public Builder setAlbumPlayCount(String value) {
        copyOnWrite(); instance.setAlbumPlayCount(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new AlbumClassifyList();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AlbumClassifyList other = (AlbumClassifyList) arg1;
          albumId_ = visitor.visitInt(hasAlbumId(), albumId_, other.hasAlbumId(), other.albumId_);
          albumName_ = visitor.visitString(hasAlbumName(), albumName_, other.hasAlbumName(),
              other.albumName_);
          albumImageUrl_ = visitor.visitString(hasAlbumImageUrl(), albumImageUrl_,
              other.hasAlbumImageUrl(), other.albumImageUrl_);
          albumPlayCount_ = visitor.visitString(hasAlbumPlayCount(), albumPlayCount_,
              other.hasAlbumPlayCount(), other.albumPlayCount_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: bitField0_ |= 0x1; albumId_ = input.readInt32(); break;
                case 18: bitField0_ |= 0x2; albumName_ = input.readString(); break;
                case 26: bitField0_ |= 0x4; albumImageUrl_ = input.readString(); break;
                case 34: bitField0_ |= 0x8; albumPlayCount_ = input.readString(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final AlbumClassifyList DEFAULT_INSTANCE = new AlbumClassifyList();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<AlbumClassifyList> PARSER =
        new DefaultInstanceBasedParser<AlbumClassifyList>(DEFAULT_INSTANCE);
    public static AlbumClassifyList getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<AlbumClassifyList> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code AlbumDetailInfo} */
  public static final class AlbumDetailInfo
      extends GeneratedMessageLite<AlbumDetailInfo, AlbumDetailInfo.Builder> {
    private AlbumDetailInfo() {
      albumName_ = "";
      albumImageUrl_ = "";
      albumDesc_ = "";
      labelName_ = "";
      collectCount_ = "";
      webUrl_ = "";
      albumPlayCount_ = "";
      recommendAlbums_ = emptyProtobufList();
      mediaInfo_ = emptyProtobufList();
    }
    private int bitField0_;
    private String albumName_;
    /** <code>optional string albumName = 1;</code> */
    public boolean hasAlbumName() { return (bitField0_ & 0x1) != 0; }
    public String getAlbumName() { return albumName_; }
    private void setAlbumName(String value) { albumName_ = notNull(value); bitField0_ |= 0x1; }
    private String albumImageUrl_;
    /** <code>optional string albumImageUrl = 2;</code> */
    public boolean hasAlbumImageUrl() { return (bitField0_ & 0x2) != 0; }
    public String getAlbumImageUrl() { return albumImageUrl_; }
    private void setAlbumImageUrl(String value) {
      albumImageUrl_ = notNull(value); bitField0_ |= 0x2;
    }
    private String albumDesc_;
    /** <code>optional string albumDesc = 3;</code> */
    public boolean hasAlbumDesc() { return (bitField0_ & 0x4) != 0; }
    public String getAlbumDesc() { return albumDesc_; }
    private void setAlbumDesc(String value) { albumDesc_ = notNull(value); bitField0_ |= 0x4; }
    private String labelName_;
    /** <code>optional string labelName = 4;</code> */
    public boolean hasLabelName() { return (bitField0_ & 0x8) != 0; }
    public String getLabelName() { return labelName_; }
    private void setLabelName(String value) { labelName_ = notNull(value); bitField0_ |= 0x8; }
    private String collectCount_;
    /** <code>optional string collectCount = 5;</code> */
    public boolean hasCollectCount() { return (bitField0_ & 0x10) != 0; }
    public String getCollectCount() { return collectCount_; }
    private void setCollectCount(String value) {
      collectCount_ = notNull(value); bitField0_ |= 0x10;
    }
    private int isCollected_;
    /** <code>optional int32 isCollected = 6;</code> */
    public boolean hasIsCollected() { return (bitField0_ & 0x20) != 0; }
    public int getIsCollected() { return isCollected_; }
    private void setIsCollected(int value) { isCollected_ = value; bitField0_ |= 0x20; }
    private String webUrl_;
    /** <code>optional string webUrl = 7;</code> */
    public boolean hasWebUrl() { return (bitField0_ & 0x40) != 0; }
    public String getWebUrl() { return webUrl_; }
    private void setWebUrl(String value) { webUrl_ = notNull(value); bitField0_ |= 0x40; }
    private String albumPlayCount_;
    /** <code>optional string albumPlayCount = 8;</code> */
    public boolean hasAlbumPlayCount() { return (bitField0_ & 0x80) != 0; }
    public String getAlbumPlayCount() { return albumPlayCount_; }
    private void setAlbumPlayCount(String value) {
      albumPlayCount_ = notNull(value); bitField0_ |= 0x80;
    }
    private ProtobufList<AlbumClassifyList> recommendAlbums_;
    /** <code>repeated AlbumClassifyList recommendAlbums = 9;</code> */
    public java.util.List<AlbumClassifyList> getRecommendAlbumsList() { return recommendAlbums_; }
    public int getRecommendAlbumsCount() { return recommendAlbums_.size(); }
    public AlbumClassifyList getRecommendAlbums(int index) { return recommendAlbums_.get(index); }
    private void ensureRecommendAlbumsIsMutable() {
      if (!recommendAlbums_.isModifiable()) recommendAlbums_ = GeneratedMessageLite.mutableCopy(
          recommendAlbums_);
    }
    private ProtobufList<MediaInfo> mediaInfo_;
    /** <code>repeated MediaInfo mediaInfo = 10;</code> */
    public java.util.List<MediaInfo> getMediaInfoList() { return mediaInfo_; }
    public int getMediaInfoCount() { return mediaInfo_.size(); }
    public MediaInfo getMediaInfo(int index) { return mediaInfo_.get(index); }
    private void ensureMediaInfoIsMutable() {
      if (!mediaInfo_.isModifiable()) mediaInfo_ = GeneratedMessageLite.mutableCopy(mediaInfo_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeString(1, albumName_);
      if ((bitField0_ & 0x2) != 0) output.writeString(2, albumImageUrl_);
      if ((bitField0_ & 0x4) != 0) output.writeString(3, albumDesc_);
      if ((bitField0_ & 0x8) != 0) output.writeString(4, labelName_);
      if ((bitField0_ & 0x10) != 0) output.writeString(5, collectCount_);
      if ((bitField0_ & 0x20) != 0) output.writeInt32(6, isCollected_);
      if ((bitField0_ & 0x40) != 0) output.writeString(7, webUrl_);
      if ((bitField0_ & 0x80) != 0) output.writeString(8, albumPlayCount_);
      for (int i = 0; i < recommendAlbums_.size(); i++) output.writeMessage(9,
          recommendAlbums_.get(i));
      for (int i = 0; i < mediaInfo_.size(); i++) output.writeMessage(10, mediaInfo_.get(i));
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeStringSize(1, albumName_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, albumImageUrl_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeStringSize(3, albumDesc_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeStringSize(4, labelName_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeStringSize(5, collectCount_);
      if ((bitField0_ & 0x20) != 0) size += CodedOutputStream.computeInt32Size(6, isCollected_);
      if ((bitField0_ & 0x40) != 0) size += CodedOutputStream.computeStringSize(7, webUrl_);
      if ((bitField0_ & 0x80) != 0) size += CodedOutputStream.computeStringSize(8, albumPlayCount_);
      for (int i = 0; i < recommendAlbums_.size(
          ); i++) size += CodedOutputStream.computeMessageSize(9, recommendAlbums_.get(i));
      for (int i = 0; i < mediaInfo_.size(); i++) size += CodedOutputStream.computeMessageSize(10,
          mediaInfo_.get(i));
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static AlbumDetailInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AlbumDetailInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<AlbumDetailInfo, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setAlbumName(String value) {
        copyOnWrite(); instance.setAlbumName(value); return this;
      }
      public Builder setAlbumImageUrl(String value) {
        copyOnWrite(); instance.setAlbumImageUrl(value); return this;
      }
      public Builder setAlbumDesc(String value) {
        copyOnWrite(); instance.setAlbumDesc(value); return this;
      }
      public Builder setLabelName(String value) {
        copyOnWrite(); instance.setLabelName(value); return this;
      }
      public Builder setCollectCount(String value) {
        copyOnWrite(); instance.setCollectCount(value); return this;
      }
      public Builder setIsCollected(int value) {
        copyOnWrite(); instance.setIsCollected(value); return this;
      }
      public Builder setWebUrl(String value) {
        copyOnWrite(); instance.setWebUrl(value); return this;
      }
      public Builder setAlbumPlayCount(String value) {
        copyOnWrite(); instance.setAlbumPlayCount(value); return this;
      }
      public Builder addRecommendAlbums(AlbumClassifyList value) {
        copyOnWrite(); instance.ensureRecommendAlbumsIsMutable(); instance.recommendAlbums_.add(
            notNull(value)); return this;
      }
      public Builder addAllRecommendAlbums(Iterable<? extends AlbumClassifyList> values) {
        copyOnWrite(); instance.ensureRecommendAlbumsIsMutable(
            ); AbstractMessageLite.Builder.addAll(values, instance.recommendAlbums_); return this;
      }
      public Builder addMediaInfo(MediaInfo value) {
        copyOnWrite(); instance.ensureMediaInfoIsMutable(); instance.mediaInfo_.add(notNull(
            value)); return this;
      }
      public Builder addAllMediaInfo(Iterable<? extends MediaInfo> values) {
        copyOnWrite(); instance.ensureMediaInfoIsMutable(); AbstractMessageLite.Builder.addAll(
            values, instance.mediaInfo_); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new AlbumDetailInfo();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          recommendAlbums_.makeImmutable();
          mediaInfo_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AlbumDetailInfo other = (AlbumDetailInfo) arg1;
          albumName_ = visitor.visitString(hasAlbumName(), albumName_, other.hasAlbumName(),
              other.albumName_);
          albumImageUrl_ = visitor.visitString(hasAlbumImageUrl(), albumImageUrl_,
              other.hasAlbumImageUrl(), other.albumImageUrl_);
          albumDesc_ = visitor.visitString(hasAlbumDesc(), albumDesc_, other.hasAlbumDesc(),
              other.albumDesc_);
          labelName_ = visitor.visitString(hasLabelName(), labelName_, other.hasLabelName(),
              other.labelName_);
          collectCount_ = visitor.visitString(hasCollectCount(), collectCount_,
              other.hasCollectCount(), other.collectCount_);
          isCollected_ = visitor.visitInt(hasIsCollected(), isCollected_, other.hasIsCollected(),
              other.isCollected_);
          webUrl_ = visitor.visitString(hasWebUrl(), webUrl_, other.hasWebUrl(), other.webUrl_);
          albumPlayCount_ = visitor.visitString(hasAlbumPlayCount(), albumPlayCount_,
              other.hasAlbumPlayCount(), other.albumPlayCount_);
          recommendAlbums_ = visitor.visitList(recommendAlbums_, other.recommendAlbums_);
          mediaInfo_ = visitor.visitList(mediaInfo_, other.mediaInfo_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10: bitField0_ |= 0x1; albumName_ = input.readString(); break;
                case 18: bitField0_ |= 0x2; albumImageUrl_ = input.readString(); break;
                case 26: bitField0_ |= 0x4; albumDesc_ = input.readString(); break;
                case 34: bitField0_ |= 0x8; labelName_ = input.readString(); break;
                case 42: bitField0_ |= 0x10; collectCount_ = input.readString(); break;
                case 48: bitField0_ |= 0x20; isCollected_ = input.readInt32(); break;
                case 58: bitField0_ |= 0x40; webUrl_ = input.readString(); break;
                case 66: bitField0_ |= 0x80; albumPlayCount_ = input.readString(); break;
                case 74:
                  ensureRecommendAlbumsIsMutable();
                  recommendAlbums_.add(input.readMessage(AlbumClassifyList.parser(),
                      extensionRegistry));
                  break;
                case 82:
                  ensureMediaInfoIsMutable();
                  mediaInfo_.add(input.readMessage(MediaInfo.parser(), extensionRegistry));
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final AlbumDetailInfo DEFAULT_INSTANCE = new AlbumDetailInfo();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<AlbumDetailInfo> PARSER =
        new DefaultInstanceBasedParser<AlbumDetailInfo>(DEFAULT_INSTANCE);
    public static AlbumDetailInfo getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<AlbumDetailInfo> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code GetAlbumCategoryResponse} */
  public static final class GetAlbumCategoryResponse
      extends GeneratedMessageLite<GetAlbumCategoryResponse, GetAlbumCategoryResponse.Builder> {
    private GetAlbumCategoryResponse() {
      albumList_ = emptyProtobufList();
    }
    private ProtobufList<AlbumClassifyList> albumList_;
    /** <code>repeated AlbumClassifyList albumList = 1;</code> */
    public java.util.List<AlbumClassifyList> getAlbumListList() { return albumList_; }
    public int getAlbumListCount() { return albumList_.size(); }
    public AlbumClassifyList getAlbumList(int index) { return albumList_.get(index); }
    private void ensureAlbumListIsMutable() {
      if (!albumList_.isModifiable()) albumList_ = GeneratedMessageLite.mutableCopy(albumList_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      for (int i = 0; i < albumList_.size(); i++) output.writeMessage(1, albumList_.get(i));
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      for (int i = 0; i < albumList_.size(); i++) size += CodedOutputStream.computeMessageSize(1,
          albumList_.get(i));
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetAlbumCategoryResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetAlbumCategoryResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetAlbumCategoryResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder addAlbumList(AlbumClassifyList value) {
        copyOnWrite(); instance.ensureAlbumListIsMutable(); instance.albumList_.add(notNull(
            value)); return this;
      }
      public Builder addAllAlbumList(Iterable<? extends AlbumClassifyList> values) {
        copyOnWrite(); instance.ensureAlbumListIsMutable(); AbstractMessageLite.Builder.addAll(
            values, instance.albumList_); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetAlbumCategoryResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          albumList_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetAlbumCategoryResponse other = (GetAlbumCategoryResponse) arg1;
          albumList_ = visitor.visitList(albumList_, other.albumList_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  ensureAlbumListIsMutable();
                  albumList_.add(input.readMessage(AlbumClassifyList.parser(), extensionRegistry));
                  break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final GetAlbumCategoryResponse DEFAULT_INSTANCE = new GetAlbumCategoryResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetAlbumCategoryResponse> PARSER =
        new DefaultInstanceBasedParser<GetAlbumCategoryResponse>(DEFAULT_INSTANCE);
    public static GetAlbumCategoryResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetAlbumCategoryResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetAlbumDetailResponse} */
  public static final class GetAlbumDetailResponse
      extends GeneratedMessageLite<GetAlbumDetailResponse, GetAlbumDetailResponse.Builder> {
    private GetAlbumDetailResponse() {
      md5_ = "";
    }
    private int bitField0_;
    private AlbumDetailInfo albumDetailInfo_;
    /** <code>optional AlbumDetailInfo albumDetailInfo = 1;</code> */
    public boolean hasAlbumDetailInfo() { return (bitField0_ & 0x1) != 0; }
    public AlbumDetailInfo getAlbumDetailInfo() {
      return albumDetailInfo_ == null ? AlbumDetailInfo.getDefaultInstance() : albumDetailInfo_;
    }
    private void setAlbumDetailInfo(AlbumDetailInfo value) {
      albumDetailInfo_ = notNull(value); bitField0_ |= 0x1;
    }
    private String md5_;
    /** <code>optional string md5 = 2;</code> */
    public boolean hasMd5() { return (bitField0_ & 0x2) != 0; }
    public String getMd5() { return md5_; }
    private void setMd5(String value) { md5_ = notNull(value); bitField0_ |= 0x2; }
    private int displayRecommendAlbum_;
    /** <code>optional int32 displayRecommendAlbum = 3;</code> */
    public boolean hasDisplayRecommendAlbum() { return (bitField0_ & 0x4) != 0; }
    public int getDisplayRecommendAlbum() { return displayRecommendAlbum_; }
    private void setDisplayRecommendAlbum(int value) {
      displayRecommendAlbum_ = value; bitField0_ |= 0x4;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getAlbumDetailInfo());
      if ((bitField0_ & 0x2) != 0) output.writeString(2, md5_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, displayRecommendAlbum_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getAlbumDetailInfo());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, md5_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3,
          displayRecommendAlbum_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetAlbumDetailResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetAlbumDetailResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetAlbumDetailResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setAlbumDetailInfo(AlbumDetailInfo value) {
        copyOnWrite(); instance.setAlbumDetailInfo(value); return this;
      }
      public Builder setMd5(String value) { copyOnWrite(); instance.setMd5(value); return this; }
      public Builder setDisplayRecommendAlbum(int value) {
        copyOnWrite(); instance.setDisplayRecommendAlbum(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetAlbumDetailResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetAlbumDetailResponse other = (GetAlbumDetailResponse) arg1;
          albumDetailInfo_ = visitor.visitMessage(albumDetailInfo_, other.albumDetailInfo_);
          md5_ = visitor.visitString(hasMd5(), md5_, other.hasMd5(), other.md5_);
          displayRecommendAlbum_ = visitor.visitInt(hasDisplayRecommendAlbum(),
              displayRecommendAlbum_, other.hasDisplayRecommendAlbum(),
              other.displayRecommendAlbum_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10:
                  albumDetailInfo_ = mergeRead(albumDetailInfo_, input.readMessage(
                      AlbumDetailInfo.parser(), extensionRegistry));
                  bitField0_ |= 0x1;
                  break;
                case 18: bitField0_ |= 0x2; md5_ = input.readString(); break;
                case 24: bitField0_ |= 0x4; displayRecommendAlbum_ = input.readInt32(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final GetAlbumDetailResponse DEFAULT_INSTANCE = new GetAlbumDetailResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetAlbumDetailResponse> PARSER =
        new DefaultInstanceBasedParser<GetAlbumDetailResponse>(DEFAULT_INSTANCE);
    public static GetAlbumDetailResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetAlbumDetailResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code WormholePush} */
  public static final class WormholePush
      extends GeneratedMessageLite<WormholePush, WormholePush.Builder> {
    private WormholePush() {
      ip_ = ByteString.EMPTY;
      password_ = "";
    }
    private int bitField0_;
    private ByteString ip_;
    /** <code>optional bytes ip = 1;</code> */
    public boolean hasIp() { return (bitField0_ & 0x1) != 0; }
    public ByteString getIp() { return ip_; }
    private void setIp(ByteString value) { ip_ = notNull(value); bitField0_ |= 0x1; }
    private String password_;
    /** <code>optional string password = 2;</code> */
    public boolean hasPassword() { return (bitField0_ & 0x2) != 0; }
    public String getPassword() { return password_; }
    private void setPassword(String value) { password_ = notNull(value); bitField0_ |= 0x2; }
    private int timezone_;
    /** <code>optional int32 timezone = 3;</code> */
    public boolean hasTimezone() { return (bitField0_ & 0x4) != 0; }
    public int getTimezone() { return timezone_; }
    private void setTimezone(int value) { timezone_ = value; bitField0_ |= 0x4; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeBytes(1, ip_);
      if ((bitField0_ & 0x2) != 0) output.writeString(2, password_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, timezone_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeBytesSize(1, ip_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, password_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, timezone_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static WormholePush parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WormholePush parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<WormholePush, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setIp(ByteString value) { copyOnWrite(); instance.setIp(value); return this; }
      public Builder setPassword(String value) {
        copyOnWrite(); instance.setPassword(value); return this;
      }
      public Builder setTimezone(int value) {
        copyOnWrite(); instance.setTimezone(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new WormholePush();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          WormholePush other = (WormholePush) arg1;
          ip_ = visitor.visitByteString(hasIp(), ip_, other.hasIp(), other.ip_);
          password_ = visitor.visitString(hasPassword(), password_, other.hasPassword(),
              other.password_);
          timezone_ = visitor.visitInt(hasTimezone(), timezone_, other.hasTimezone(),
              other.timezone_);
          if (visitor == MergeFromVisitor.INSTANCE) bitField0_ |= other.bitField0_;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10: bitField0_ |= 0x1; ip_ = input.readBytes(); break;
                case 18: bitField0_ |= 0x2; password_ = input.readString(); break;
                case 24: bitField0_ |= 0x4; timezone_ = input.readInt32(); break;
                default: if (!parseUnknownField(tag, input)) done = true;
              }
            }
          } catch (IOException e) {
            throw parseFailure(e, this);
          }
        }
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    private static final WormholePush DEFAULT_INSTANCE = new WormholePush();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<WormholePush> PARSER = new DefaultInstanceBasedParser<WormholePush>(
        DEFAULT_INSTANCE);
    public static WormholePush getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<WormholePush> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }
}
