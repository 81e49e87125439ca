package com.dallavo.zzwx.netcmd;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Holder for the lite protobuf messages of the device-control and account protocol (commands
 * 3101-3146 and 1017): log-in and registration, verification codes, the device list, binding,
 * baby info, volume, brightness, child lock, wifi hotspot, media lists, play state, favourites,
 * contacts, wechat and chat records, JSON and data points. It cannot be instantiated.
 * <p>All fields are proto2 {@code optional} with presence bits. The tree carries no .proto, so
 * each message numbers its fields from 1: the envelope ({@code primaryReq}/{@code primaryResp})
 * first, then the other fields in the order their callers set or read them. Each field's number
 * and wire type are in its javadoc; both ends of the link use this class.
 */
public final class CCProtocal {
  private CCProtocal() {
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

  /** Protobuf type {@code AuthRequest} */
  public static final class AuthRequest
      extends GeneratedMessageLite<AuthRequest, AuthRequest.Builder> {
    private AuthRequest() {
      iMEI_ = "";
      language_ = "";
      mD5Password_ = "";
      verifyCode_ = "";
      tempKey_ = ByteString.EMPTY;
      timeZone_ = "";
      loginName_ = "";
      token_ = "";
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
    private String iMEI_;
    /** <code>optional string IMEI = 2;</code> */
    public boolean hasIMEI() { return (bitField0_ & 0x2) != 0; }
    public String getIMEI() { return iMEI_; }
    private void setIMEI(String value) { iMEI_ = notNull(value); bitField0_ |= 0x2; }
    private String language_;
    /** <code>optional string language = 3;</code> */
    public boolean hasLanguage() { return (bitField0_ & 0x4) != 0; }
    public String getLanguage() { return language_; }
    private void setLanguage(String value) { language_ = notNull(value); bitField0_ |= 0x4; }
    private String mD5Password_;
    /** <code>optional string MD5Password = 4;</code> */
    public boolean hasMD5Password() { return (bitField0_ & 0x8) != 0; }
    public String getMD5Password() { return mD5Password_; }
    private void setMD5Password(String value) { mD5Password_ = notNull(value); bitField0_ |= 0x8; }
    private String verifyCode_;
    /** <code>optional string verifyCode = 5;</code> */
    public boolean hasVerifyCode() { return (bitField0_ & 0x10) != 0; }
    public String getVerifyCode() { return verifyCode_; }
    private void setVerifyCode(String value) { verifyCode_ = notNull(value); bitField0_ |= 0x10; }
    private int scene_;
    /** <code>optional int32 scene = 6;</code> */
    public boolean hasScene() { return (bitField0_ & 0x20) != 0; }
    public int getScene() { return scene_; }
    private void setScene(int value) { scene_ = value; bitField0_ |= 0x20; }
    private ByteString tempKey_;
    /** <code>optional bytes tempKey = 7;</code> */
    public boolean hasTempKey() { return (bitField0_ & 0x40) != 0; }
    public ByteString getTempKey() { return tempKey_; }
    private void setTempKey(ByteString value) { tempKey_ = notNull(value); bitField0_ |= 0x40; }
    private int timeStamp_;
    /** <code>optional int32 timeStamp = 8;</code> */
    public boolean hasTimeStamp() { return (bitField0_ & 0x80) != 0; }
    public int getTimeStamp() { return timeStamp_; }
    private void setTimeStamp(int value) { timeStamp_ = value; bitField0_ |= 0x80; }
    private String timeZone_;
    /** <code>optional string timeZone = 9;</code> */
    public boolean hasTimeZone() { return (bitField0_ & 0x100) != 0; }
    public String getTimeZone() { return timeZone_; }
    private void setTimeZone(String value) { timeZone_ = notNull(value); bitField0_ |= 0x100; }
    private String loginName_;
    /** <code>optional string loginName = 10;</code> */
    public boolean hasLoginName() { return (bitField0_ & 0x200) != 0; }
    public String getLoginName() { return loginName_; }
    private void setLoginName(String value) { loginName_ = notNull(value); bitField0_ |= 0x200; }
    private String token_;
    /** <code>optional string token = 11;</code> */
    public boolean hasToken() { return (bitField0_ & 0x400) != 0; }
    public String getToken() { return token_; }
    private void setToken(String value) { token_ = notNull(value); bitField0_ |= 0x400; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeString(2, iMEI_);
      if ((bitField0_ & 0x4) != 0) output.writeString(3, language_);
      if ((bitField0_ & 0x8) != 0) output.writeString(4, mD5Password_);
      if ((bitField0_ & 0x10) != 0) output.writeString(5, verifyCode_);
      if ((bitField0_ & 0x20) != 0) output.writeInt32(6, scene_);
      if ((bitField0_ & 0x40) != 0) output.writeBytes(7, tempKey_);
      if ((bitField0_ & 0x80) != 0) output.writeInt32(8, timeStamp_);
      if ((bitField0_ & 0x100) != 0) output.writeString(9, timeZone_);
      if ((bitField0_ & 0x200) != 0) output.writeString(10, loginName_);
      if ((bitField0_ & 0x400) != 0) output.writeString(11, token_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, iMEI_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeStringSize(3, language_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeStringSize(4, mD5Password_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeStringSize(5, verifyCode_);
      if ((bitField0_ & 0x20) != 0) size += CodedOutputStream.computeInt32Size(6, scene_);
      if ((bitField0_ & 0x40) != 0) size += CodedOutputStream.computeBytesSize(7, tempKey_);
      if ((bitField0_ & 0x80) != 0) size += CodedOutputStream.computeInt32Size(8, timeStamp_);
      if ((bitField0_ & 0x100) != 0) size += CodedOutputStream.computeStringSize(9, timeZone_);
      if ((bitField0_ & 0x200) != 0) size += CodedOutputStream.computeStringSize(10, loginName_);
      if ((bitField0_ & 0x400) != 0) size += CodedOutputStream.computeStringSize(11, token_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static AuthRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AuthRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<AuthRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setIMEI(String value) { copyOnWrite(); instance.setIMEI(value); return this; }
      public Builder setLanguage(String value) {
        copyOnWrite(); instance.setLanguage(value); return this;
      }
      public Builder setMD5Password(String value) {
        copyOnWrite(); instance.setMD5Password(value); return this;
      }
      public Builder setVerifyCode(String value) {
        copyOnWrite(); instance.setVerifyCode(value); return this;
      }
      public Builder setScene(int value) { copyOnWrite(); instance.setScene(value); return this; }
      public Builder setTempKey(ByteString value) {
        copyOnWrite(); instance.setTempKey(value); return this;
      }
      public Builder setTimeStamp(int value) {
        copyOnWrite(); instance.setTimeStamp(value); return this;
      }
      public Builder setTimeZone(String value) {
        copyOnWrite(); instance.setTimeZone(value); return this;
      }
      public Builder setLoginName(String value) {
        copyOnWrite(); instance.setLoginName(value); return this;
      }
      public Builder setToken(String value) {
        copyOnWrite(); instance.setToken(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new AuthRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AuthRequest other = (AuthRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          iMEI_ = visitor.visitString(hasIMEI(), iMEI_, other.hasIMEI(), other.iMEI_);
          language_ = visitor.visitString(hasLanguage(), language_, other.hasLanguage(),
              other.language_);
          mD5Password_ = visitor.visitString(hasMD5Password(), mD5Password_, other.hasMD5Password(
              ), other.mD5Password_);
          verifyCode_ = visitor.visitString(hasVerifyCode(), verifyCode_, other.hasVerifyCode(),
              other.verifyCode_);
          scene_ = visitor.visitInt(hasScene(), scene_, other.hasScene(), other.scene_);
          tempKey_ = visitor.visitByteString(hasTempKey(), tempKey_, other.hasTempKey(),
              other.tempKey_);
          timeStamp_ = visitor.visitInt(hasTimeStamp(), timeStamp_, other.hasTimeStamp(),
              other.timeStamp_);
          timeZone_ = visitor.visitString(hasTimeZone(), timeZone_, other.hasTimeZone(),
              other.timeZone_);
          loginName_ = visitor.visitString(hasLoginName(), loginName_, other.hasLoginName(),
              other.loginName_);
          token_ = visitor.visitString(hasToken(), token_, other.hasToken(), other.token_);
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
                case 18: bitField0_ |= 0x2; iMEI_ = input.readString(); break;
                case 26: bitField0_ |= 0x4; language_ = input.readString(); break;
                case 34: bitField0_ |= 0x8; mD5Password_ = input.readString(); break;
                case 42: bitField0_ |= 0x10; verifyCode_ = input.readString(); break;
                case 48: bitField0_ |= 0x20; scene_ = input.readInt32(); break;
                case 58: bitField0_ |= 0x40; tempKey_ = input.readBytes(); break;
                case 64: bitField0_ |= 0x80; timeStamp_ = input.readInt32(); break;
                case 74: bitField0_ |= 0x100; timeZone_ = input.readString(); break;
                case 82: bitField0_ |= 0x200; loginName_ = input.readString(); break;
                case 90: bitField0_ |= 0x400; token_ = input.readString(); break;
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

    private static final AuthRequest DEFAULT_INSTANCE = new AuthRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<AuthRequest> PARSER = new DefaultInstanceBasedParser<AuthRequest>(
        DEFAULT_INSTANCE);
    public static AuthRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<AuthRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code AuthResponse} */
  public static final class AuthResponse
      extends GeneratedMessageLite<AuthResponse, AuthResponse.Builder> {
    private AuthResponse() {
      userName_ = "";
      sessionKey_ = ByteString.EMPTY;
      sessionId_ = "";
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
    private int userId_;
    /** <code>optional uint32 userId = 2;</code> */
    public boolean hasUserId() { return (bitField0_ & 0x2) != 0; }
    public int getUserId() { return userId_; }
    private void setUserId(int value) { userId_ = value; bitField0_ |= 0x2; }
    private String userName_;
    /** <code>optional string userName = 3;</code> */
    public boolean hasUserName() { return (bitField0_ & 0x4) != 0; }
    public String getUserName() { return userName_; }
    private void setUserName(String value) { userName_ = notNull(value); bitField0_ |= 0x4; }
    private ByteString sessionKey_;
    /** <code>optional bytes sessionKey = 4;</code> */
    public boolean hasSessionKey() { return (bitField0_ & 0x8) != 0; }
    public ByteString getSessionKey() { return sessionKey_; }
    private void setSessionKey(ByteString value) {
      sessionKey_ = notNull(value); bitField0_ |= 0x8;
    }
    private String sessionId_;
    /** <code>optional string sessionId = 5;</code> */
    public boolean hasSessionId() { return (bitField0_ & 0x10) != 0; }
    public String getSessionId() { return sessionId_; }
    private void setSessionId(String value) { sessionId_ = notNull(value); bitField0_ |= 0x10; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) output.writeUInt32(2, userId_);
      if ((bitField0_ & 0x4) != 0) output.writeString(3, userName_);
      if ((bitField0_ & 0x8) != 0) output.writeBytes(4, sessionKey_);
      if ((bitField0_ & 0x10) != 0) output.writeString(5, sessionId_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeUInt32Size(2, userId_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeStringSize(3, userName_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeBytesSize(4, sessionKey_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeStringSize(5, sessionId_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static AuthResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AuthResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<AuthResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder setUserId(int value) { copyOnWrite(); instance.setUserId(value); return this; }
      public Builder setUserName(String value) {
        copyOnWrite(); instance.setUserName(value); return this;
      }
      public Builder setSessionKey(ByteString value) {
        copyOnWrite(); instance.setSessionKey(value); return this;
      }
      public Builder setSessionId(String value) {
        copyOnWrite(); instance.setSessionId(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new AuthResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AuthResponse other = (AuthResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          userId_ = visitor.visitInt(hasUserId(), userId_, other.hasUserId(), other.userId_);
          userName_ = visitor.visitString(hasUserName(), userName_, other.hasUserName(),
              other.userName_);
          sessionKey_ = visitor.visitByteString(hasSessionKey(), sessionKey_, other.hasSessionKey(
              ), other.sessionKey_);
          sessionId_ = visitor.visitString(hasSessionId(), sessionId_, other.hasSessionId(),
              other.sessionId_);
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
                case 16: bitField0_ |= 0x2; userId_ = input.readUInt32(); break;
                case 26: bitField0_ |= 0x4; userName_ = input.readString(); break;
                case 34: bitField0_ |= 0x8; sessionKey_ = input.readBytes(); break;
                case 42: bitField0_ |= 0x10; sessionId_ = input.readString(); break;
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

    private static final AuthResponse DEFAULT_INSTANCE = new AuthResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<AuthResponse> PARSER = new DefaultInstanceBasedParser<AuthResponse>(
        DEFAULT_INSTANCE);
    public static AuthResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<AuthResponse> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code ThirdAuthRequest} */
  public static final class ThirdAuthRequest
      extends GeneratedMessageLite<ThirdAuthRequest, ThirdAuthRequest.Builder> {
    private ThirdAuthRequest() {
      token_ = "";
      unionId_ = "";
      platform_ = "";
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
    private String token_;
    /** <code>optional string token = 2;</code> */
    public boolean hasToken() { return (bitField0_ & 0x2) != 0; }
    public String getToken() { return token_; }
    private void setToken(String value) { token_ = notNull(value); bitField0_ |= 0x2; }
    private String unionId_;
    /** <code>optional string unionId = 3;</code> */
    public boolean hasUnionId() { return (bitField0_ & 0x4) != 0; }
    public String getUnionId() { return unionId_; }
    private void setUnionId(String value) { unionId_ = notNull(value); bitField0_ |= 0x4; }
    private String platform_;
    /** <code>optional string platform = 4;</code> */
    public boolean hasPlatform() { return (bitField0_ & 0x8) != 0; }
    public String getPlatform() { return platform_; }
    private void setPlatform(String value) { platform_ = notNull(value); bitField0_ |= 0x8; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeString(2, token_);
      if ((bitField0_ & 0x4) != 0) output.writeString(3, unionId_);
      if ((bitField0_ & 0x8) != 0) output.writeString(4, platform_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, token_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeStringSize(3, unionId_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeStringSize(4, platform_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ThirdAuthRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ThirdAuthRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<ThirdAuthRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setToken(String value) {
        copyOnWrite(); instance.setToken(value); return this;
      }
      public Builder setUnionId(String value) {
        copyOnWrite(); instance.setUnionId(value); return this;
      }
      public Builder setPlatform(String value) {
        copyOnWrite(); instance.setPlatform(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new ThirdAuthRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ThirdAuthRequest other = (ThirdAuthRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          token_ = visitor.visitString(hasToken(), token_, other.hasToken(), other.token_);
          unionId_ = visitor.visitString(hasUnionId(), unionId_, other.hasUnionId(),
              other.unionId_);
          platform_ = visitor.visitString(hasPlatform(), platform_, other.hasPlatform(),
              other.platform_);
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
                case 18: bitField0_ |= 0x2; token_ = input.readString(); break;
                case 26: bitField0_ |= 0x4; unionId_ = input.readString(); break;
                case 34: bitField0_ |= 0x8; platform_ = input.readString(); break;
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

    private static final ThirdAuthRequest DEFAULT_INSTANCE = new ThirdAuthRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<ThirdAuthRequest> PARSER =
        new DefaultInstanceBasedParser<ThirdAuthRequest>(DEFAULT_INSTANCE);
    public static ThirdAuthRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<ThirdAuthRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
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

  /** Protobuf type {@code ResetPasswordRequest} */
  public static final class ResetPasswordRequest
      extends GeneratedMessageLite<ResetPasswordRequest, ResetPasswordRequest.Builder> {
    private ResetPasswordRequest() {
      phoneNumber_ = "";
      mD5Password_ = "";
      verifyCode_ = "";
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
    private String phoneNumber_;
    /** <code>optional string phoneNumber = 2;</code> */
    public boolean hasPhoneNumber() { return (bitField0_ & 0x2) != 0; }
    public String getPhoneNumber() { return phoneNumber_; }
    private void setPhoneNumber(String value) { phoneNumber_ = notNull(value); bitField0_ |= 0x2; }
    private String mD5Password_;
    /** <code>optional string MD5Password = 3;</code> */
    public boolean hasMD5Password() { return (bitField0_ & 0x4) != 0; }
    public String getMD5Password() { return mD5Password_; }
    private void setMD5Password(String value) { mD5Password_ = notNull(value); bitField0_ |= 0x4; }
    private String verifyCode_;
    /** <code>optional string verifyCode = 4;</code> */
    public boolean hasVerifyCode() { return (bitField0_ & 0x8) != 0; }
    public String getVerifyCode() { return verifyCode_; }
    private void setVerifyCode(String value) { verifyCode_ = notNull(value); bitField0_ |= 0x8; }
    private ByteString tempKey_;
    /** <code>optional bytes tempKey = 5;</code> */
    public boolean hasTempKey() { return (bitField0_ & 0x10) != 0; }
    public ByteString getTempKey() { return tempKey_; }
    private void setTempKey(ByteString value) { tempKey_ = notNull(value); bitField0_ |= 0x10; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeString(2, phoneNumber_);
      if ((bitField0_ & 0x4) != 0) output.writeString(3, mD5Password_);
      if ((bitField0_ & 0x8) != 0) output.writeString(4, verifyCode_);
      if ((bitField0_ & 0x10) != 0) output.writeBytes(5, tempKey_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, phoneNumber_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeStringSize(3, mD5Password_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeStringSize(4, verifyCode_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeBytesSize(5, tempKey_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ResetPasswordRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ResetPasswordRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<ResetPasswordRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setPhoneNumber(String value) {
        copyOnWrite(); instance.setPhoneNumber(value); return this;
      }
      public Builder setMD5Password(String value) {
        copyOnWrite(); instance.setMD5Password(value); return this;
      }
      public Builder setVerifyCode(String value) {
        copyOnWrite(); instance.setVerifyCode(value); return this;
      }
      public Builder setTempKey(ByteString value) {
        copyOnWrite(); instance.setTempKey(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new ResetPasswordRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ResetPasswordRequest other = (ResetPasswordRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          phoneNumber_ = visitor.visitString(hasPhoneNumber(), phoneNumber_, other.hasPhoneNumber(
              ), other.phoneNumber_);
          mD5Password_ = visitor.visitString(hasMD5Password(), mD5Password_, other.hasMD5Password(
              ), other.mD5Password_);
          verifyCode_ = visitor.visitString(hasVerifyCode(), verifyCode_, other.hasVerifyCode(),
              other.verifyCode_);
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
                case 18: bitField0_ |= 0x2; phoneNumber_ = input.readString(); break;
                case 26: bitField0_ |= 0x4; mD5Password_ = input.readString(); break;
                case 34: bitField0_ |= 0x8; verifyCode_ = input.readString(); break;
                case 42: bitField0_ |= 0x10; tempKey_ = input.readBytes(); break;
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

    private static final ResetPasswordRequest DEFAULT_INSTANCE = new ResetPasswordRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<ResetPasswordRequest> PARSER =
        new DefaultInstanceBasedParser<ResetPasswordRequest>(DEFAULT_INSTANCE);
    public static ResetPasswordRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<ResetPasswordRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code ResetPasswordResponse} */
  public static final class ResetPasswordResponse
      extends GeneratedMessageLite<ResetPasswordResponse, ResetPasswordResponse.Builder> {
    private ResetPasswordResponse() {}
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

    public static ResetPasswordResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ResetPasswordResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<ResetPasswordResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new ResetPasswordResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ResetPasswordResponse other = (ResetPasswordResponse) arg1;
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

    private static final ResetPasswordResponse DEFAULT_INSTANCE = new ResetPasswordResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<ResetPasswordResponse> PARSER =
        new DefaultInstanceBasedParser<ResetPasswordResponse>(DEFAULT_INSTANCE);
    public static ResetPasswordResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<ResetPasswordResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code LogoutRequest} */
  public static final class LogoutRequest
      extends GeneratedMessageLite<LogoutRequest, LogoutRequest.Builder> {
    private LogoutRequest() {}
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

    public static LogoutRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LogoutRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<LogoutRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new LogoutRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          LogoutRequest other = (LogoutRequest) arg1;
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

    private static final LogoutRequest DEFAULT_INSTANCE = new LogoutRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<LogoutRequest> PARSER =
        new DefaultInstanceBasedParser<LogoutRequest>(DEFAULT_INSTANCE);
    public static LogoutRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<LogoutRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code LogoutResponse} */
  public static final class LogoutResponse
      extends GeneratedMessageLite<LogoutResponse, LogoutResponse.Builder> {
    private LogoutResponse() {}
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

    public static LogoutResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LogoutResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<LogoutResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new LogoutResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          LogoutResponse other = (LogoutResponse) arg1;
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

    private static final LogoutResponse DEFAULT_INSTANCE = new LogoutResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<LogoutResponse> PARSER =
        new DefaultInstanceBasedParser<LogoutResponse>(DEFAULT_INSTANCE);
    public static LogoutResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<LogoutResponse> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code AcquireRegistVerifyCodeRequest} */
  public static final class AcquireRegistVerifyCodeRequest
      extends GeneratedMessageLite<AcquireRegistVerifyCodeRequest,
          AcquireRegistVerifyCodeRequest.Builder> {
    private AcquireRegistVerifyCodeRequest() {
      phoneNumber_ = "";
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
    private String phoneNumber_;
    /** <code>optional string phoneNumber = 2;</code> */
    public boolean hasPhoneNumber() { return (bitField0_ & 0x2) != 0; }
    public String getPhoneNumber() { return phoneNumber_; }
    private void setPhoneNumber(String value) { phoneNumber_ = notNull(value); bitField0_ |= 0x2; }
    private ByteString tempKey_;
    /** <code>optional bytes tempKey = 3;</code> */
    public boolean hasTempKey() { return (bitField0_ & 0x4) != 0; }
    public ByteString getTempKey() { return tempKey_; }
    private void setTempKey(ByteString value) { tempKey_ = notNull(value); bitField0_ |= 0x4; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeString(2, phoneNumber_);
      if ((bitField0_ & 0x4) != 0) output.writeBytes(3, tempKey_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, phoneNumber_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeBytesSize(3, tempKey_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static AcquireRegistVerifyCodeRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AcquireRegistVerifyCodeRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<AcquireRegistVerifyCodeRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setPhoneNumber(String value) {
        copyOnWrite(); instance.setPhoneNumber(value); return this;
      }
      public Builder setTempKey(ByteString value) {
        copyOnWrite(); instance.setTempKey(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new AcquireRegistVerifyCodeRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AcquireRegistVerifyCodeRequest other = (AcquireRegistVerifyCodeRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          phoneNumber_ = visitor.visitString(hasPhoneNumber(), phoneNumber_, other.hasPhoneNumber(
              ), other.phoneNumber_);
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
                case 18: bitField0_ |= 0x2; phoneNumber_ = input.readString(); break;
                case 26: bitField0_ |= 0x4; tempKey_ = input.readBytes(); break;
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

    private static final AcquireRegistVerifyCodeRequest DEFAULT_INSTANCE =
        new AcquireRegistVerifyCodeRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<AcquireRegistVerifyCodeRequest> PARSER =
        new DefaultInstanceBasedParser<AcquireRegistVerifyCodeRequest>(DEFAULT_INSTANCE);
    public static AcquireRegistVerifyCodeRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<AcquireRegistVerifyCodeRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code AcquireRegistVerifyCodeResponse} */
  public static final class AcquireRegistVerifyCodeResponse
      extends GeneratedMessageLite<AcquireRegistVerifyCodeResponse,
          AcquireRegistVerifyCodeResponse.Builder> {
    private AcquireRegistVerifyCodeResponse() {}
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

    public static AcquireRegistVerifyCodeResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AcquireRegistVerifyCodeResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<AcquireRegistVerifyCodeResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new AcquireRegistVerifyCodeResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AcquireRegistVerifyCodeResponse other = (AcquireRegistVerifyCodeResponse) arg1;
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

    private static final AcquireRegistVerifyCodeResponse DEFAULT_INSTANCE =
        new AcquireRegistVerifyCodeResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<AcquireRegistVerifyCodeResponse> PARSER =
        new DefaultInstanceBasedParser<AcquireRegistVerifyCodeResponse>(DEFAULT_INSTANCE);
    public static AcquireRegistVerifyCodeResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<AcquireRegistVerifyCodeResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code AcquireVerifyCodeRequest} */
  public static final class AcquireVerifyCodeRequest
      extends GeneratedMessageLite<AcquireVerifyCodeRequest, AcquireVerifyCodeRequest.Builder> {
    private AcquireVerifyCodeRequest() {
      phoneNumber_ = "";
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
    private String phoneNumber_;
    /** <code>optional string phoneNumber = 2;</code> */
    public boolean hasPhoneNumber() { return (bitField0_ & 0x2) != 0; }
    public String getPhoneNumber() { return phoneNumber_; }
    private void setPhoneNumber(String value) { phoneNumber_ = notNull(value); bitField0_ |= 0x2; }
    private ByteString tempKey_;
    /** <code>optional bytes tempKey = 3;</code> */
    public boolean hasTempKey() { return (bitField0_ & 0x4) != 0; }
    public ByteString getTempKey() { return tempKey_; }
    private void setTempKey(ByteString value) { tempKey_ = notNull(value); bitField0_ |= 0x4; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeString(2, phoneNumber_);
      if ((bitField0_ & 0x4) != 0) output.writeBytes(3, tempKey_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, phoneNumber_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeBytesSize(3, tempKey_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static AcquireVerifyCodeRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AcquireVerifyCodeRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<AcquireVerifyCodeRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setPhoneNumber(String value) {
        copyOnWrite(); instance.setPhoneNumber(value); return this;
      }
      public Builder setTempKey(ByteString value) {
        copyOnWrite(); instance.setTempKey(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new AcquireVerifyCodeRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AcquireVerifyCodeRequest other = (AcquireVerifyCodeRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          phoneNumber_ = visitor.visitString(hasPhoneNumber(), phoneNumber_, other.hasPhoneNumber(
              ), other.phoneNumber_);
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
                case 18: bitField0_ |= 0x2; phoneNumber_ = input.readString(); break;
                case 26: bitField0_ |= 0x4; tempKey_ = input.readBytes(); break;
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

    private static final AcquireVerifyCodeRequest DEFAULT_INSTANCE = new AcquireVerifyCodeRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<AcquireVerifyCodeRequest> PARSER =
        new DefaultInstanceBasedParser<AcquireVerifyCodeRequest>(DEFAULT_INSTANCE);
    public static AcquireVerifyCodeRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<AcquireVerifyCodeRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code AcquireVerifyCodeResponse} */
  public static final class AcquireVerifyCodeResponse
      extends GeneratedMessageLite<AcquireVerifyCodeResponse, AcquireVerifyCodeResponse.Builder> {
    private AcquireVerifyCodeResponse() {}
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

    public static AcquireVerifyCodeResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AcquireVerifyCodeResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<AcquireVerifyCodeResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new AcquireVerifyCodeResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AcquireVerifyCodeResponse other = (AcquireVerifyCodeResponse) arg1;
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

    private static final AcquireVerifyCodeResponse DEFAULT_INSTANCE =
        new AcquireVerifyCodeResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<AcquireVerifyCodeResponse> PARSER =
        new DefaultInstanceBasedParser<AcquireVerifyCodeResponse>(DEFAULT_INSTANCE);
    public static AcquireVerifyCodeResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<AcquireVerifyCodeResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code AcquireResetPWVerifyCodeRequest} */
  public static final class AcquireResetPWVerifyCodeRequest
      extends GeneratedMessageLite<AcquireResetPWVerifyCodeRequest,
          AcquireResetPWVerifyCodeRequest.Builder> {
    private AcquireResetPWVerifyCodeRequest() {
      phoneNumber_ = "";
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
    private String phoneNumber_;
    /** <code>optional string phoneNumber = 2;</code> */
    public boolean hasPhoneNumber() { return (bitField0_ & 0x2) != 0; }
    public String getPhoneNumber() { return phoneNumber_; }
    private void setPhoneNumber(String value) { phoneNumber_ = notNull(value); bitField0_ |= 0x2; }
    private ByteString tempKey_;
    /** <code>optional bytes tempKey = 3;</code> */
    public boolean hasTempKey() { return (bitField0_ & 0x4) != 0; }
    public ByteString getTempKey() { return tempKey_; }
    private void setTempKey(ByteString value) { tempKey_ = notNull(value); bitField0_ |= 0x4; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeString(2, phoneNumber_);
      if ((bitField0_ & 0x4) != 0) output.writeBytes(3, tempKey_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, phoneNumber_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeBytesSize(3, tempKey_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static AcquireResetPWVerifyCodeRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AcquireResetPWVerifyCodeRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<AcquireResetPWVerifyCodeRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setPhoneNumber(String value) {
        copyOnWrite(); instance.setPhoneNumber(value); return this;
      }
      public Builder setTempKey(ByteString value) {
        copyOnWrite(); instance.setTempKey(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new AcquireResetPWVerifyCodeRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AcquireResetPWVerifyCodeRequest other = (AcquireResetPWVerifyCodeRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          phoneNumber_ = visitor.visitString(hasPhoneNumber(), phoneNumber_, other.hasPhoneNumber(
              ), other.phoneNumber_);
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
                case 18: bitField0_ |= 0x2; phoneNumber_ = input.readString(); break;
                case 26: bitField0_ |= 0x4; tempKey_ = input.readBytes(); break;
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

    private static final AcquireResetPWVerifyCodeRequest DEFAULT_INSTANCE =
        new AcquireResetPWVerifyCodeRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<AcquireResetPWVerifyCodeRequest> PARSER =
        new DefaultInstanceBasedParser<AcquireResetPWVerifyCodeRequest>(DEFAULT_INSTANCE);
    public static AcquireResetPWVerifyCodeRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<AcquireResetPWVerifyCodeRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code AcquireResetPWVerifyCodeResponse} */
  public static final class AcquireResetPWVerifyCodeResponse
      extends GeneratedMessageLite<AcquireResetPWVerifyCodeResponse,
          AcquireResetPWVerifyCodeResponse.Builder> {
    private AcquireResetPWVerifyCodeResponse() {}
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

    public static AcquireResetPWVerifyCodeResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AcquireResetPWVerifyCodeResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<AcquireResetPWVerifyCodeResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new AcquireResetPWVerifyCodeResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AcquireResetPWVerifyCodeResponse other = (AcquireResetPWVerifyCodeResponse) arg1;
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

    private static final AcquireResetPWVerifyCodeResponse DEFAULT_INSTANCE =
        new AcquireResetPWVerifyCodeResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<AcquireResetPWVerifyCodeResponse> PARSER =
        new DefaultInstanceBasedParser<AcquireResetPWVerifyCodeResponse>(DEFAULT_INSTANCE);
    public static AcquireResetPWVerifyCodeResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<AcquireResetPWVerifyCodeResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetUpdatePhoneVcRequest} */
  public static final class GetUpdatePhoneVcRequest
      extends GeneratedMessageLite<GetUpdatePhoneVcRequest, GetUpdatePhoneVcRequest.Builder> {
    private GetUpdatePhoneVcRequest() {
      phoneNumber_ = "";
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
    private String phoneNumber_;
    /** <code>optional string phoneNumber = 2;</code> */
    public boolean hasPhoneNumber() { return (bitField0_ & 0x2) != 0; }
    public String getPhoneNumber() { return phoneNumber_; }
    private void setPhoneNumber(String value) { phoneNumber_ = notNull(value); bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeString(2, phoneNumber_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, phoneNumber_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetUpdatePhoneVcRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetUpdatePhoneVcRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetUpdatePhoneVcRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setPhoneNumber(String value) {
        copyOnWrite(); instance.setPhoneNumber(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetUpdatePhoneVcRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetUpdatePhoneVcRequest other = (GetUpdatePhoneVcRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          phoneNumber_ = visitor.visitString(hasPhoneNumber(), phoneNumber_, other.hasPhoneNumber(
              ), other.phoneNumber_);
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
                case 18: bitField0_ |= 0x2; phoneNumber_ = input.readString(); break;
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

    private static final GetUpdatePhoneVcRequest DEFAULT_INSTANCE = new GetUpdatePhoneVcRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetUpdatePhoneVcRequest> PARSER =
        new DefaultInstanceBasedParser<GetUpdatePhoneVcRequest>(DEFAULT_INSTANCE);
    public static GetUpdatePhoneVcRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetUpdatePhoneVcRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetUpdatePhoneVcResponse} */
  public static final class GetUpdatePhoneVcResponse
      extends GeneratedMessageLite<GetUpdatePhoneVcResponse, GetUpdatePhoneVcResponse.Builder> {
    private GetUpdatePhoneVcResponse() {}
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

    public static GetUpdatePhoneVcResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetUpdatePhoneVcResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetUpdatePhoneVcResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetUpdatePhoneVcResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetUpdatePhoneVcResponse other = (GetUpdatePhoneVcResponse) arg1;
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

    private static final GetUpdatePhoneVcResponse DEFAULT_INSTANCE = new GetUpdatePhoneVcResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetUpdatePhoneVcResponse> PARSER =
        new DefaultInstanceBasedParser<GetUpdatePhoneVcResponse>(DEFAULT_INSTANCE);
    public static GetUpdatePhoneVcResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetUpdatePhoneVcResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code UpdatePhoneRequest} */
  public static final class UpdatePhoneRequest
      extends GeneratedMessageLite<UpdatePhoneRequest, UpdatePhoneRequest.Builder> {
    private UpdatePhoneRequest() {
      phoneNumber_ = "";
      verifyCode_ = "";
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
    private String phoneNumber_;
    /** <code>optional string phoneNumber = 2;</code> */
    public boolean hasPhoneNumber() { return (bitField0_ & 0x2) != 0; }
    public String getPhoneNumber() { return phoneNumber_; }
    private void setPhoneNumber(String value) { phoneNumber_ = notNull(value); bitField0_ |= 0x2; }
    private String verifyCode_;
    /** <code>optional string verifyCode = 3;</code> */
    public boolean hasVerifyCode() { return (bitField0_ & 0x4) != 0; }
    public String getVerifyCode() { return verifyCode_; }
    private void setVerifyCode(String value) { verifyCode_ = notNull(value); bitField0_ |= 0x4; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeString(2, phoneNumber_);
      if ((bitField0_ & 0x4) != 0) output.writeString(3, verifyCode_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, phoneNumber_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeStringSize(3, verifyCode_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static UpdatePhoneRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UpdatePhoneRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<UpdatePhoneRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setPhoneNumber(String value) {
        copyOnWrite(); instance.setPhoneNumber(value); return this;
      }
      public Builder setVerifyCode(String value) {
        copyOnWrite(); instance.setVerifyCode(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new UpdatePhoneRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          UpdatePhoneRequest other = (UpdatePhoneRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          phoneNumber_ = visitor.visitString(hasPhoneNumber(), phoneNumber_, other.hasPhoneNumber(
              ), other.phoneNumber_);
          verifyCode_ = visitor.visitString(hasVerifyCode(), verifyCode_, other.hasVerifyCode(),
              other.verifyCode_);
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
                case 18: bitField0_ |= 0x2; phoneNumber_ = input.readString(); break;
                case 26: bitField0_ |= 0x4; verifyCode_ = input.readString(); break;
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

    private static final UpdatePhoneRequest DEFAULT_INSTANCE = new UpdatePhoneRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<UpdatePhoneRequest> PARSER =
        new DefaultInstanceBasedParser<UpdatePhoneRequest>(DEFAULT_INSTANCE);
    public static UpdatePhoneRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<UpdatePhoneRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code UpdatePhoneResponse} */
  public static final class UpdatePhoneResponse
      extends GeneratedMessageLite<UpdatePhoneResponse, UpdatePhoneResponse.Builder> {
    private UpdatePhoneResponse() {}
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

    public static UpdatePhoneResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UpdatePhoneResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<UpdatePhoneResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new UpdatePhoneResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          UpdatePhoneResponse other = (UpdatePhoneResponse) arg1;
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

    private static final UpdatePhoneResponse DEFAULT_INSTANCE = new UpdatePhoneResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<UpdatePhoneResponse> PARSER =
        new DefaultInstanceBasedParser<UpdatePhoneResponse>(DEFAULT_INSTANCE);
    public static UpdatePhoneResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<UpdatePhoneResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code PhoneNumberVerifyRequest} */
  public static final class PhoneNumberVerifyRequest
      extends GeneratedMessageLite<PhoneNumberVerifyRequest, PhoneNumberVerifyRequest.Builder> {
    private PhoneNumberVerifyRequest() {
      phoneNumber_ = "";
      verifyCode_ = "";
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
    private String phoneNumber_;
    /** <code>optional string phoneNumber = 2;</code> */
    public boolean hasPhoneNumber() { return (bitField0_ & 0x2) != 0; }
    public String getPhoneNumber() { return phoneNumber_; }
    private void setPhoneNumber(String value) { phoneNumber_ = notNull(value); bitField0_ |= 0x2; }
    private String verifyCode_;
    /** <code>optional string verifyCode = 3;</code> */
    public boolean hasVerifyCode() { return (bitField0_ & 0x4) != 0; }
    public String getVerifyCode() { return verifyCode_; }
    private void setVerifyCode(String value) { verifyCode_ = notNull(value); bitField0_ |= 0x4; }
    private ByteString tempKey_;
    /** <code>optional bytes tempKey = 4;</code> */
    public boolean hasTempKey() { return (bitField0_ & 0x8) != 0; }
    public ByteString getTempKey() { return tempKey_; }
    private void setTempKey(ByteString value) { tempKey_ = notNull(value); bitField0_ |= 0x8; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeString(2, phoneNumber_);
      if ((bitField0_ & 0x4) != 0) output.writeString(3, verifyCode_);
      if ((bitField0_ & 0x8) != 0) output.writeBytes(4, tempKey_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, phoneNumber_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeStringSize(3, verifyCode_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeBytesSize(4, tempKey_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static PhoneNumberVerifyRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PhoneNumberVerifyRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<PhoneNumberVerifyRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setPhoneNumber(String value) {
        copyOnWrite(); instance.setPhoneNumber(value); return this;
      }
      public Builder setVerifyCode(String value) {
        copyOnWrite(); instance.setVerifyCode(value); return this;
      }
      public Builder setTempKey(ByteString value) {
        copyOnWrite(); instance.setTempKey(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new PhoneNumberVerifyRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PhoneNumberVerifyRequest other = (PhoneNumberVerifyRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          phoneNumber_ = visitor.visitString(hasPhoneNumber(), phoneNumber_, other.hasPhoneNumber(
              ), other.phoneNumber_);
          verifyCode_ = visitor.visitString(hasVerifyCode(), verifyCode_, other.hasVerifyCode(),
              other.verifyCode_);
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
                case 18: bitField0_ |= 0x2; phoneNumber_ = input.readString(); break;
                case 26: bitField0_ |= 0x4; verifyCode_ = input.readString(); break;
                case 34: bitField0_ |= 0x8; tempKey_ = input.readBytes(); break;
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

    private static final PhoneNumberVerifyRequest DEFAULT_INSTANCE = new PhoneNumberVerifyRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<PhoneNumberVerifyRequest> PARSER =
        new DefaultInstanceBasedParser<PhoneNumberVerifyRequest>(DEFAULT_INSTANCE);
    public static PhoneNumberVerifyRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<PhoneNumberVerifyRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code PhoneNumberVerifyResponse} */
  public static final class PhoneNumberVerifyResponse
      extends GeneratedMessageLite<PhoneNumberVerifyResponse, PhoneNumberVerifyResponse.Builder> {
    private PhoneNumberVerifyResponse() {}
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

    public static PhoneNumberVerifyResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PhoneNumberVerifyResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<PhoneNumberVerifyResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new PhoneNumberVerifyResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PhoneNumberVerifyResponse other = (PhoneNumberVerifyResponse) arg1;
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

    private static final PhoneNumberVerifyResponse DEFAULT_INSTANCE =
        new PhoneNumberVerifyResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<PhoneNumberVerifyResponse> PARSER =
        new DefaultInstanceBasedParser<PhoneNumberVerifyResponse>(DEFAULT_INSTANCE);
    public static PhoneNumberVerifyResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<PhoneNumberVerifyResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code BindRequest} */
  public static final class BindRequest
      extends GeneratedMessageLite<BindRequest, BindRequest.Builder> {
    private BindRequest() {}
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
    private int devid_;
    /** <code>optional int32 devid = 2;</code> */
    public boolean hasDevid() { return (bitField0_ & 0x2) != 0; }
    public int getDevid() { return devid_; }
    private void setDevid(int value) { devid_ = value; bitField0_ |= 0x2; }
    private int userid_;
    /** <code>optional int32 userid = 3;</code> */
    public boolean hasUserid() { return (bitField0_ & 0x4) != 0; }
    public int getUserid() { return userid_; }
    private void setUserid(int value) { userid_ = value; bitField0_ |= 0x4; }
    private int type_;
    /** <code>optional int32 type = 4;</code> */
    public boolean hasType() { return (bitField0_ & 0x8) != 0; }
    public int getType() { return type_; }
    private void setType(int value) { type_ = value; bitField0_ |= 0x8; }
    private int mfrs_;
    /** <code>optional int32 mfrs = 5;</code> */
    public boolean hasMfrs() { return (bitField0_ & 0x10) != 0; }
    public int getMfrs() { return mfrs_; }
    private void setMfrs(int value) { mfrs_ = value; bitField0_ |= 0x10; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, devid_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, userid_);
      if ((bitField0_ & 0x8) != 0) output.writeInt32(4, type_);
      if ((bitField0_ & 0x10) != 0) output.writeInt32(5, mfrs_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, devid_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, userid_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeInt32Size(4, type_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeInt32Size(5, mfrs_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static BindRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BindRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<BindRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDevid(int value) { copyOnWrite(); instance.setDevid(value); return this; }
      public Builder setUserid(int value) { copyOnWrite(); instance.setUserid(value); return this; }
      public Builder setType(int value) { copyOnWrite(); instance.setType(value); return this; }
      public Builder setMfrs(int value) { copyOnWrite(); instance.setMfrs(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new BindRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          BindRequest other = (BindRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          devid_ = visitor.visitInt(hasDevid(), devid_, other.hasDevid(), other.devid_);
          userid_ = visitor.visitInt(hasUserid(), userid_, other.hasUserid(), other.userid_);
          type_ = visitor.visitInt(hasType(), type_, other.hasType(), other.type_);
          mfrs_ = visitor.visitInt(hasMfrs(), mfrs_, other.hasMfrs(), other.mfrs_);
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
                case 16: bitField0_ |= 0x2; devid_ = input.readInt32(); break;
                case 24: bitField0_ |= 0x4; userid_ = input.readInt32(); break;
                case 32: bitField0_ |= 0x8; type_ = input.readInt32(); break;
                case 40: bitField0_ |= 0x10; mfrs_ = input.readInt32(); break;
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

    private static final BindRequest DEFAULT_INSTANCE = new BindRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<BindRequest> PARSER = new DefaultInstanceBasedParser<BindRequest>(
        DEFAULT_INSTANCE);
    public static BindRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<BindRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code BindResponse} */
  public static final class BindResponse
      extends GeneratedMessageLite<BindResponse, BindResponse.Builder> {
    private BindResponse() {}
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
    private int isAdmin_;
    /** <code>optional int32 isAdmin = 2;</code> */
    public boolean hasIsAdmin() { return (bitField0_ & 0x2) != 0; }
    public int getIsAdmin() { return isAdmin_; }
    private void setIsAdmin(int value) { isAdmin_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, isAdmin_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, isAdmin_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static BindResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BindResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<BindResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder setIsAdmin(int value) {
        copyOnWrite(); instance.setIsAdmin(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new BindResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          BindResponse other = (BindResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          isAdmin_ = visitor.visitInt(hasIsAdmin(), isAdmin_, other.hasIsAdmin(), other.isAdmin_);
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
                case 16: bitField0_ |= 0x2; isAdmin_ = input.readInt32(); break;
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

    private static final BindResponse DEFAULT_INSTANCE = new BindResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<BindResponse> PARSER = new DefaultInstanceBasedParser<BindResponse>(
        DEFAULT_INSTANCE);
    public static BindResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<BindResponse> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code GetDeviceListRequest} */
  public static final class GetDeviceListRequest
      extends GeneratedMessageLite<GetDeviceListRequest, GetDeviceListRequest.Builder> {
    private GetDeviceListRequest() {}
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

    public static GetDeviceListRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetDeviceListRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetDeviceListRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetDeviceListRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetDeviceListRequest other = (GetDeviceListRequest) arg1;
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

    private static final GetDeviceListRequest DEFAULT_INSTANCE = new GetDeviceListRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetDeviceListRequest> PARSER =
        new DefaultInstanceBasedParser<GetDeviceListRequest>(DEFAULT_INSTANCE);
    public static GetDeviceListRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetDeviceListRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetDeviceListResponse} */
  public static final class GetDeviceListResponse
      extends GeneratedMessageLite<GetDeviceListResponse, GetDeviceListResponse.Builder> {
    private GetDeviceListResponse() {
      items_ = emptyProtobufList();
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
    private ProtobufList<DeviceInfoItem> items_;
    /** <code>repeated DeviceInfoItem items = 2;</code> */
    public java.util.List<DeviceInfoItem> getItemsList() { return items_; }
    public int getItemsCount() { return items_.size(); }
    public DeviceInfoItem getItems(int index) { return items_.get(index); }
    private void ensureItemsIsMutable() {
      if (!items_.isModifiable()) items_ = GeneratedMessageLite.mutableCopy(items_);
    }
    private int seq_;
    /** <code>optional int32 seq = 3;</code> */
    public boolean hasSeq() { return (bitField0_ & 0x2) != 0; }
    public int getSeq() { return seq_; }
    private void setSeq(int value) { seq_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      for (int i = 0; i < items_.size(); i++) output.writeMessage(2, items_.get(i));
      if ((bitField0_ & 0x2) != 0) output.writeInt32(3, seq_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      for (int i = 0; i < items_.size(); i++) size += CodedOutputStream.computeMessageSize(2,
          items_.get(i));
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(3, seq_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetDeviceListResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetDeviceListResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetDeviceListResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder addItems(DeviceInfoItem value) {
        copyOnWrite(); instance.ensureItemsIsMutable(); instance.items_.add(notNull(
            value)); return this;
      }
      public Builder addAllItems(Iterable<? extends DeviceInfoItem> values) {
        copyOnWrite(); instance.ensureItemsIsMutable(); AbstractMessageLite.Builder.addAll(values,
            instance.items_); return this;
      }
      public Builder setSeq(int value) { copyOnWrite(); instance.setSeq(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetDeviceListResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          items_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetDeviceListResponse other = (GetDeviceListResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          items_ = visitor.visitList(items_, other.items_);
          seq_ = visitor.visitInt(hasSeq(), seq_, other.hasSeq(), other.seq_);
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
                  ensureItemsIsMutable();
                  items_.add(input.readMessage(DeviceInfoItem.parser(), extensionRegistry));
                  break;
                case 24: bitField0_ |= 0x2; seq_ = input.readInt32(); break;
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

    private static final GetDeviceListResponse DEFAULT_INSTANCE = new GetDeviceListResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetDeviceListResponse> PARSER =
        new DefaultInstanceBasedParser<GetDeviceListResponse>(DEFAULT_INSTANCE);
    public static GetDeviceListResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetDeviceListResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code SetBabyInfoRequest} */
  public static final class SetBabyInfoRequest
      extends GeneratedMessageLite<SetBabyInfoRequest, SetBabyInfoRequest.Builder> {
    private SetBabyInfoRequest() {}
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
    private int deviceId_;
    /** <code>optional int32 deviceId = 2;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x2; }
    private BabyInfoItem babyInfo_;
    /** <code>optional BabyInfoItem babyInfo = 3;</code> */
    public boolean hasBabyInfo() { return (bitField0_ & 0x4) != 0; }
    public BabyInfoItem getBabyInfo() {
      return babyInfo_ == null ? BabyInfoItem.getDefaultInstance() : babyInfo_;
    }
    private void setBabyInfo(BabyInfoItem value) { babyInfo_ = notNull(value); bitField0_ |= 0x4; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) output.writeMessage(3, getBabyInfo());
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeMessageSize(3, getBabyInfo());
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SetBabyInfoRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SetBabyInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SetBabyInfoRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
      public Builder setBabyInfo(BabyInfoItem value) {
        copyOnWrite(); instance.setBabyInfo(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SetBabyInfoRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SetBabyInfoRequest other = (SetBabyInfoRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
          babyInfo_ = visitor.visitMessage(babyInfo_, other.babyInfo_);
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
                case 16: bitField0_ |= 0x2; deviceId_ = input.readInt32(); break;
                case 26:
                  babyInfo_ = mergeRead(babyInfo_, input.readMessage(BabyInfoItem.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x4;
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

    private static final SetBabyInfoRequest DEFAULT_INSTANCE = new SetBabyInfoRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SetBabyInfoRequest> PARSER =
        new DefaultInstanceBasedParser<SetBabyInfoRequest>(DEFAULT_INSTANCE);
    public static SetBabyInfoRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SetBabyInfoRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code SetBabyInfoResponse} */
  public static final class SetBabyInfoResponse
      extends GeneratedMessageLite<SetBabyInfoResponse, SetBabyInfoResponse.Builder> {
    private SetBabyInfoResponse() {}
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

    public static SetBabyInfoResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SetBabyInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SetBabyInfoResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SetBabyInfoResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SetBabyInfoResponse other = (SetBabyInfoResponse) arg1;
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

    private static final SetBabyInfoResponse DEFAULT_INSTANCE = new SetBabyInfoResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SetBabyInfoResponse> PARSER =
        new DefaultInstanceBasedParser<SetBabyInfoResponse>(DEFAULT_INSTANCE);
    public static SetBabyInfoResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SetBabyInfoResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetBabyInfoRequest} */
  public static final class GetBabyInfoRequest
      extends GeneratedMessageLite<GetBabyInfoRequest, GetBabyInfoRequest.Builder> {
    private GetBabyInfoRequest() {}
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
    private int deviceId_;
    /** <code>optional int32 deviceId = 2;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceId_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceId_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetBabyInfoRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetBabyInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetBabyInfoRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetBabyInfoRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetBabyInfoRequest other = (GetBabyInfoRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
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
                case 16: bitField0_ |= 0x2; deviceId_ = input.readInt32(); break;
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

    private static final GetBabyInfoRequest DEFAULT_INSTANCE = new GetBabyInfoRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetBabyInfoRequest> PARSER =
        new DefaultInstanceBasedParser<GetBabyInfoRequest>(DEFAULT_INSTANCE);
    public static GetBabyInfoRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetBabyInfoRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetBabyInfoResponse} */
  public static final class GetBabyInfoResponse
      extends GeneratedMessageLite<GetBabyInfoResponse, GetBabyInfoResponse.Builder> {
    private GetBabyInfoResponse() {}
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
    private BabyInfoItem babyInfo_;
    /** <code>optional BabyInfoItem babyInfo = 2;</code> */
    public boolean hasBabyInfo() { return (bitField0_ & 0x2) != 0; }
    public BabyInfoItem getBabyInfo() {
      return babyInfo_ == null ? BabyInfoItem.getDefaultInstance() : babyInfo_;
    }
    private void setBabyInfo(BabyInfoItem value) { babyInfo_ = notNull(value); bitField0_ |= 0x2; }
    private DeviceInfoItem deviceInfo_;
    /** <code>optional DeviceInfoItem deviceInfo = 3;</code> */
    public boolean hasDeviceInfo() { return (bitField0_ & 0x4) != 0; }
    public DeviceInfoItem getDeviceInfo() {
      return deviceInfo_ == null ? DeviceInfoItem.getDefaultInstance() : deviceInfo_;
    }
    private void setDeviceInfo(DeviceInfoItem value) {
      deviceInfo_ = notNull(value); bitField0_ |= 0x4;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) output.writeMessage(2, getBabyInfo());
      if ((bitField0_ & 0x4) != 0) output.writeMessage(3, getDeviceInfo());
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeMessageSize(2, getBabyInfo());
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeMessageSize(3, getDeviceInfo());
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetBabyInfoResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetBabyInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetBabyInfoResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder setBabyInfo(BabyInfoItem value) {
        copyOnWrite(); instance.setBabyInfo(value); return this;
      }
      public Builder setDeviceInfo(DeviceInfoItem value) {
        copyOnWrite(); instance.setDeviceInfo(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetBabyInfoResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetBabyInfoResponse other = (GetBabyInfoResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          babyInfo_ = visitor.visitMessage(babyInfo_, other.babyInfo_);
          deviceInfo_ = visitor.visitMessage(deviceInfo_, other.deviceInfo_);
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
                  babyInfo_ = mergeRead(babyInfo_, input.readMessage(BabyInfoItem.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x2;
                  break;
                case 26:
                  deviceInfo_ = mergeRead(deviceInfo_, input.readMessage(DeviceInfoItem.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x4;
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

    private static final GetBabyInfoResponse DEFAULT_INSTANCE = new GetBabyInfoResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetBabyInfoResponse> PARSER =
        new DefaultInstanceBasedParser<GetBabyInfoResponse>(DEFAULT_INSTANCE);
    public static GetBabyInfoResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetBabyInfoResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code SendJsonRequest} */
  public static final class SendJsonRequest
      extends GeneratedMessageLite<SendJsonRequest, SendJsonRequest.Builder> {
    private SendJsonRequest() {
      json_ = "";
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
    private int deviceId_;
    /** <code>optional int32 deviceId = 2;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x2; }
    private String json_;
    /** <code>optional string json = 3;</code> */
    public boolean hasJson() { return (bitField0_ & 0x4) != 0; }
    public String getJson() { return json_; }
    private void setJson(String value) { json_ = notNull(value); bitField0_ |= 0x4; }
    private int expire_;
    /** <code>optional int32 expire = 4;</code> */
    public boolean hasExpire() { return (bitField0_ & 0x8) != 0; }
    public int getExpire() { return expire_; }
    private void setExpire(int value) { expire_ = value; bitField0_ |= 0x8; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) output.writeString(3, json_);
      if ((bitField0_ & 0x8) != 0) output.writeInt32(4, expire_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeStringSize(3, json_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeInt32Size(4, expire_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SendJsonRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SendJsonRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SendJsonRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
      public Builder setJson(String value) { copyOnWrite(); instance.setJson(value); return this; }
      public Builder setExpire(int value) { copyOnWrite(); instance.setExpire(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SendJsonRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SendJsonRequest other = (SendJsonRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
          json_ = visitor.visitString(hasJson(), json_, other.hasJson(), other.json_);
          expire_ = visitor.visitInt(hasExpire(), expire_, other.hasExpire(), other.expire_);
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
                case 16: bitField0_ |= 0x2; deviceId_ = input.readInt32(); break;
                case 26: bitField0_ |= 0x4; json_ = input.readString(); break;
                case 32: bitField0_ |= 0x8; expire_ = input.readInt32(); break;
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

    private static final SendJsonRequest DEFAULT_INSTANCE = new SendJsonRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SendJsonRequest> PARSER =
        new DefaultInstanceBasedParser<SendJsonRequest>(DEFAULT_INSTANCE);
    public static SendJsonRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SendJsonRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code SendJsonResponse} */
  public static final class SendJsonResponse
      extends GeneratedMessageLite<SendJsonResponse, SendJsonResponse.Builder> {
    private SendJsonResponse() {}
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

    public static SendJsonResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SendJsonResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SendJsonResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SendJsonResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SendJsonResponse other = (SendJsonResponse) arg1;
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

    private static final SendJsonResponse DEFAULT_INSTANCE = new SendJsonResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SendJsonResponse> PARSER =
        new DefaultInstanceBasedParser<SendJsonResponse>(DEFAULT_INSTANCE);
    public static SendJsonResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SendJsonResponse> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code SwitchDeviceRequest} */
  public static final class SwitchDeviceRequest
      extends GeneratedMessageLite<SwitchDeviceRequest, SwitchDeviceRequest.Builder> {
    private SwitchDeviceRequest() {}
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
    private int newDeviceId_;
    /** <code>optional int32 newDeviceId = 2;</code> */
    public boolean hasNewDeviceId() { return (bitField0_ & 0x2) != 0; }
    public int getNewDeviceId() { return newDeviceId_; }
    private void setNewDeviceId(int value) { newDeviceId_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, newDeviceId_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, newDeviceId_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SwitchDeviceRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SwitchDeviceRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SwitchDeviceRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setNewDeviceId(int value) {
        copyOnWrite(); instance.setNewDeviceId(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SwitchDeviceRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SwitchDeviceRequest other = (SwitchDeviceRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          newDeviceId_ = visitor.visitInt(hasNewDeviceId(), newDeviceId_, other.hasNewDeviceId(),
              other.newDeviceId_);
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
                case 16: bitField0_ |= 0x2; newDeviceId_ = input.readInt32(); break;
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

    private static final SwitchDeviceRequest DEFAULT_INSTANCE = new SwitchDeviceRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SwitchDeviceRequest> PARSER =
        new DefaultInstanceBasedParser<SwitchDeviceRequest>(DEFAULT_INSTANCE);
    public static SwitchDeviceRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SwitchDeviceRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code SwitchDeviceResponse} */
  public static final class SwitchDeviceResponse
      extends GeneratedMessageLite<SwitchDeviceResponse, SwitchDeviceResponse.Builder> {
    private SwitchDeviceResponse() {}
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

    public static SwitchDeviceResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SwitchDeviceResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SwitchDeviceResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SwitchDeviceResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SwitchDeviceResponse other = (SwitchDeviceResponse) arg1;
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

    private static final SwitchDeviceResponse DEFAULT_INSTANCE = new SwitchDeviceResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SwitchDeviceResponse> PARSER =
        new DefaultInstanceBasedParser<SwitchDeviceResponse>(DEFAULT_INSTANCE);
    public static SwitchDeviceResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SwitchDeviceResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code UnboundRequest} */
  public static final class UnboundRequest
      extends GeneratedMessageLite<UnboundRequest, UnboundRequest.Builder> {
    private UnboundRequest() {}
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
    private int uid_;
    /** <code>optional int32 uid = 2;</code> */
    public boolean hasUid() { return (bitField0_ & 0x2) != 0; }
    public int getUid() { return uid_; }
    private void setUid(int value) { uid_ = value; bitField0_ |= 0x2; }
    private int deviceId_;
    /** <code>optional int32 deviceId = 3;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x4) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x4; }
    private int type_;
    /** <code>optional int32 type = 4;</code> */
    public boolean hasType() { return (bitField0_ & 0x8) != 0; }
    public int getType() { return type_; }
    private void setType(int value) { type_ = value; bitField0_ |= 0x8; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, uid_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, deviceId_);
      if ((bitField0_ & 0x8) != 0) output.writeInt32(4, type_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, uid_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, deviceId_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeInt32Size(4, type_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static UnboundRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UnboundRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<UnboundRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setUid(int value) { copyOnWrite(); instance.setUid(value); return this; }
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
      public Builder setType(int value) { copyOnWrite(); instance.setType(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new UnboundRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          UnboundRequest other = (UnboundRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          uid_ = visitor.visitInt(hasUid(), uid_, other.hasUid(), other.uid_);
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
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
                case 16: bitField0_ |= 0x2; uid_ = input.readInt32(); break;
                case 24: bitField0_ |= 0x4; deviceId_ = input.readInt32(); break;
                case 32: bitField0_ |= 0x8; type_ = input.readInt32(); break;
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

    private static final UnboundRequest DEFAULT_INSTANCE = new UnboundRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<UnboundRequest> PARSER =
        new DefaultInstanceBasedParser<UnboundRequest>(DEFAULT_INSTANCE);
    public static UnboundRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<UnboundRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code UnboundResponse} */
  public static final class UnboundResponse
      extends GeneratedMessageLite<UnboundResponse, UnboundResponse.Builder> {
    private UnboundResponse() {}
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

    public static UnboundResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UnboundResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<UnboundResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new UnboundResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          UnboundResponse other = (UnboundResponse) arg1;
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

    private static final UnboundResponse DEFAULT_INSTANCE = new UnboundResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<UnboundResponse> PARSER =
        new DefaultInstanceBasedParser<UnboundResponse>(DEFAULT_INSTANCE);
    public static UnboundResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<UnboundResponse> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code GetMediaListRequest} */
  public static final class GetMediaListRequest
      extends GeneratedMessageLite<GetMediaListRequest, GetMediaListRequest.Builder> {
    private GetMediaListRequest() {}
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
    private int deviceId_;
    /** <code>optional int32 deviceId = 2;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x2; }
    private int listType_;
    /** <code>optional int32 listType = 3;</code> */
    public boolean hasListType() { return (bitField0_ & 0x4) != 0; }
    public int getListType() { return listType_; }
    private void setListType(int value) { listType_ = value; bitField0_ |= 0x4; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, listType_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, listType_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetMediaListRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetMediaListRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetMediaListRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
      public Builder setListType(int value) {
        copyOnWrite(); instance.setListType(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetMediaListRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetMediaListRequest other = (GetMediaListRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
          listType_ = visitor.visitInt(hasListType(), listType_, other.hasListType(),
              other.listType_);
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
                case 16: bitField0_ |= 0x2; deviceId_ = input.readInt32(); break;
                case 24: bitField0_ |= 0x4; listType_ = input.readInt32(); break;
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

    private static final GetMediaListRequest DEFAULT_INSTANCE = new GetMediaListRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetMediaListRequest> PARSER =
        new DefaultInstanceBasedParser<GetMediaListRequest>(DEFAULT_INSTANCE);
    public static GetMediaListRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetMediaListRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetMediaListResponse} */
  public static final class GetMediaListResponse
      extends GeneratedMessageLite<GetMediaListResponse, GetMediaListResponse.Builder> {
    private GetMediaListResponse() {
      items_ = emptyProtobufList();
      listId_ = "";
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
    private ProtobufList<AppMediaItem> items_;
    /** <code>repeated AppMediaItem items = 2;</code> */
    public java.util.List<AppMediaItem> getItemsList() { return items_; }
    public int getItemsCount() { return items_.size(); }
    public AppMediaItem getItems(int index) { return items_.get(index); }
    private void ensureItemsIsMutable() {
      if (!items_.isModifiable()) items_ = GeneratedMessageLite.mutableCopy(items_);
    }
    private String listId_;
    /** <code>optional string listId = 3;</code> */
    public boolean hasListId() { return (bitField0_ & 0x2) != 0; }
    public String getListId() { return listId_; }
    private void setListId(String value) { listId_ = notNull(value); bitField0_ |= 0x2; }
    private int seq_;
    /** <code>optional int32 seq = 4;</code> */
    public boolean hasSeq() { return (bitField0_ & 0x4) != 0; }
    public int getSeq() { return seq_; }
    private void setSeq(int value) { seq_ = value; bitField0_ |= 0x4; }
    private int playMode_;
    /** <code>optional int32 playMode = 5;</code> */
    public boolean hasPlayMode() { return (bitField0_ & 0x8) != 0; }
    public int getPlayMode() { return playMode_; }
    private void setPlayMode(int value) { playMode_ = value; bitField0_ |= 0x8; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      for (int i = 0; i < items_.size(); i++) output.writeMessage(2, items_.get(i));
      if ((bitField0_ & 0x2) != 0) output.writeString(3, listId_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(4, seq_);
      if ((bitField0_ & 0x8) != 0) output.writeInt32(5, playMode_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      for (int i = 0; i < items_.size(); i++) size += CodedOutputStream.computeMessageSize(2,
          items_.get(i));
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(3, listId_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(4, seq_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeInt32Size(5, playMode_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetMediaListResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetMediaListResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetMediaListResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder addItems(AppMediaItem value) {
        copyOnWrite(); instance.ensureItemsIsMutable(); instance.items_.add(notNull(
            value)); return this;
      }
      public Builder addAllItems(Iterable<? extends AppMediaItem> values) {
        copyOnWrite(); instance.ensureItemsIsMutable(); AbstractMessageLite.Builder.addAll(values,
            instance.items_); return this;
      }
      public Builder setListId(String value) {
        copyOnWrite(); instance.setListId(value); return this;
      }
      public Builder setSeq(int value) { copyOnWrite(); instance.setSeq(value); return this; }
      public Builder setPlayMode(int value) {
        copyOnWrite(); instance.setPlayMode(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetMediaListResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          items_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetMediaListResponse other = (GetMediaListResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          items_ = visitor.visitList(items_, other.items_);
          listId_ = visitor.visitString(hasListId(), listId_, other.hasListId(), other.listId_);
          seq_ = visitor.visitInt(hasSeq(), seq_, other.hasSeq(), other.seq_);
          playMode_ = visitor.visitInt(hasPlayMode(), playMode_, other.hasPlayMode(),
              other.playMode_);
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
                  ensureItemsIsMutable();
                  items_.add(input.readMessage(AppMediaItem.parser(), extensionRegistry));
                  break;
                case 26: bitField0_ |= 0x2; listId_ = input.readString(); break;
                case 32: bitField0_ |= 0x4; seq_ = input.readInt32(); break;
                case 40: bitField0_ |= 0x8; playMode_ = input.readInt32(); break;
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

    private static final GetMediaListResponse DEFAULT_INSTANCE = new GetMediaListResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetMediaListResponse> PARSER =
        new DefaultInstanceBasedParser<GetMediaListResponse>(DEFAULT_INSTANCE);
    public static GetMediaListResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetMediaListResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code SetMediaListRequest} */
  public static final class SetMediaListRequest
      extends GeneratedMessageLite<SetMediaListRequest, SetMediaListRequest.Builder> {
    private SetMediaListRequest() {
      listId_ = "";
      items_ = emptyProtobufList();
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
    private int deviceId_;
    /** <code>optional int32 deviceId = 2;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x2; }
    private String listId_;
    /** <code>optional string listId = 3;</code> */
    public boolean hasListId() { return (bitField0_ & 0x4) != 0; }
    public String getListId() { return listId_; }
    private void setListId(String value) { listId_ = notNull(value); bitField0_ |= 0x4; }
    private ProtobufList<AppMediaItem> items_;
    /** <code>repeated AppMediaItem items = 4;</code> */
    public java.util.List<AppMediaItem> getItemsList() { return items_; }
    public int getItemsCount() { return items_.size(); }
    public AppMediaItem getItems(int index) { return items_.get(index); }
    private void ensureItemsIsMutable() {
      if (!items_.isModifiable()) items_ = GeneratedMessageLite.mutableCopy(items_);
    }
    private int action_;
    /** <code>optional int32 action = 5;</code> */
    public boolean hasAction() { return (bitField0_ & 0x8) != 0; }
    public int getAction() { return action_; }
    private void setAction(int value) { action_ = value; bitField0_ |= 0x8; }
    private int seq_;
    /** <code>optional int32 seq = 6;</code> */
    public boolean hasSeq() { return (bitField0_ & 0x10) != 0; }
    public int getSeq() { return seq_; }
    private void setSeq(int value) { seq_ = value; bitField0_ |= 0x10; }
    private int playMode_;
    /** <code>optional int32 playMode = 7;</code> */
    public boolean hasPlayMode() { return (bitField0_ & 0x20) != 0; }
    public int getPlayMode() { return playMode_; }
    private void setPlayMode(int value) { playMode_ = value; bitField0_ |= 0x20; }
    private int listType_;
    /** <code>optional int32 listType = 8;</code> */
    public boolean hasListType() { return (bitField0_ & 0x40) != 0; }
    public int getListType() { return listType_; }
    private void setListType(int value) { listType_ = value; bitField0_ |= 0x40; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) output.writeString(3, listId_);
      for (int i = 0; i < items_.size(); i++) output.writeMessage(4, items_.get(i));
      if ((bitField0_ & 0x8) != 0) output.writeInt32(5, action_);
      if ((bitField0_ & 0x10) != 0) output.writeInt32(6, seq_);
      if ((bitField0_ & 0x20) != 0) output.writeInt32(7, playMode_);
      if ((bitField0_ & 0x40) != 0) output.writeInt32(8, listType_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeStringSize(3, listId_);
      for (int i = 0; i < items_.size(); i++) size += CodedOutputStream.computeMessageSize(4,
          items_.get(i));
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeInt32Size(5, action_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeInt32Size(6, seq_);
      if ((bitField0_ & 0x20) != 0) size += CodedOutputStream.computeInt32Size(7, playMode_);
      if ((bitField0_ & 0x40) != 0) size += CodedOutputStream.computeInt32Size(8, listType_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SetMediaListRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SetMediaListRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SetMediaListRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
      public Builder setListId(String value) {
        copyOnWrite(); instance.setListId(value); return this;
      }
      public Builder addItems(AppMediaItem value) {
        copyOnWrite(); instance.ensureItemsIsMutable(); instance.items_.add(notNull(
            value)); return this;
      }
      public Builder addAllItems(Iterable<? extends AppMediaItem> values) {
        copyOnWrite(); instance.ensureItemsIsMutable(); AbstractMessageLite.Builder.addAll(values,
            instance.items_); return this;
      }
      public Builder setAction(int value) { copyOnWrite(); instance.setAction(value); return this; }
      public Builder setSeq(int value) { copyOnWrite(); instance.setSeq(value); return this; }
      public Builder setPlayMode(int value) {
        copyOnWrite(); instance.setPlayMode(value); return this;
      }
      public Builder setListType(int value) {
        copyOnWrite(); instance.setListType(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SetMediaListRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          items_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SetMediaListRequest other = (SetMediaListRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
          listId_ = visitor.visitString(hasListId(), listId_, other.hasListId(), other.listId_);
          items_ = visitor.visitList(items_, other.items_);
          action_ = visitor.visitInt(hasAction(), action_, other.hasAction(), other.action_);
          seq_ = visitor.visitInt(hasSeq(), seq_, other.hasSeq(), other.seq_);
          playMode_ = visitor.visitInt(hasPlayMode(), playMode_, other.hasPlayMode(),
              other.playMode_);
          listType_ = visitor.visitInt(hasListType(), listType_, other.hasListType(),
              other.listType_);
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
                case 16: bitField0_ |= 0x2; deviceId_ = input.readInt32(); break;
                case 26: bitField0_ |= 0x4; listId_ = input.readString(); break;
                case 34:
                  ensureItemsIsMutable();
                  items_.add(input.readMessage(AppMediaItem.parser(), extensionRegistry));
                  break;
                case 40: bitField0_ |= 0x8; action_ = input.readInt32(); break;
                case 48: bitField0_ |= 0x10; seq_ = input.readInt32(); break;
                case 56: bitField0_ |= 0x20; playMode_ = input.readInt32(); break;
                case 64: bitField0_ |= 0x40; listType_ = input.readInt32(); break;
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

    private static final SetMediaListRequest DEFAULT_INSTANCE = new SetMediaListRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SetMediaListRequest> PARSER =
        new DefaultInstanceBasedParser<SetMediaListRequest>(DEFAULT_INSTANCE);
    public static SetMediaListRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SetMediaListRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code SetMediaListResponse} */
  public static final class SetMediaListResponse
      extends GeneratedMessageLite<SetMediaListResponse, SetMediaListResponse.Builder> {
    private SetMediaListResponse() {
      listId_ = "";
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
    private String listId_;
    /** <code>optional string listId = 2;</code> */
    public boolean hasListId() { return (bitField0_ & 0x2) != 0; }
    public String getListId() { return listId_; }
    private void setListId(String value) { listId_ = notNull(value); bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) output.writeString(2, listId_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, listId_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SetMediaListResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SetMediaListResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SetMediaListResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder setListId(String value) {
        copyOnWrite(); instance.setListId(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SetMediaListResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SetMediaListResponse other = (SetMediaListResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          listId_ = visitor.visitString(hasListId(), listId_, other.hasListId(), other.listId_);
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
                case 18: bitField0_ |= 0x2; listId_ = input.readString(); break;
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

    private static final SetMediaListResponse DEFAULT_INSTANCE = new SetMediaListResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SetMediaListResponse> PARSER =
        new DefaultInstanceBasedParser<SetMediaListResponse>(DEFAULT_INSTANCE);
    public static SetMediaListResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SetMediaListResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetPlayStateRequest} */
  public static final class GetPlayStateRequest
      extends GeneratedMessageLite<GetPlayStateRequest, GetPlayStateRequest.Builder> {
    private GetPlayStateRequest() {}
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
    private int deviceId_;
    /** <code>optional int32 deviceId = 2;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceId_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceId_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetPlayStateRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetPlayStateRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetPlayStateRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetPlayStateRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetPlayStateRequest other = (GetPlayStateRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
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
                case 16: bitField0_ |= 0x2; deviceId_ = input.readInt32(); break;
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

    private static final GetPlayStateRequest DEFAULT_INSTANCE = new GetPlayStateRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetPlayStateRequest> PARSER =
        new DefaultInstanceBasedParser<GetPlayStateRequest>(DEFAULT_INSTANCE);
    public static GetPlayStateRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetPlayStateRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetPlayStateResponse} */
  public static final class GetPlayStateResponse
      extends GeneratedMessageLite<GetPlayStateResponse, GetPlayStateResponse.Builder> {
    private GetPlayStateResponse() {}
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
    private AppMediaStateItem playState_;
    /** <code>optional AppMediaStateItem playState = 2;</code> */
    public boolean hasPlayState() { return (bitField0_ & 0x2) != 0; }
    public AppMediaStateItem getPlayState() {
      return playState_ == null ? AppMediaStateItem.getDefaultInstance() : playState_;
    }
    private void setPlayState(AppMediaStateItem value) {
      playState_ = notNull(value); bitField0_ |= 0x2;
    }
    private AppMediaItem currentItem_;
    /** <code>optional AppMediaItem currentItem = 3;</code> */
    public boolean hasCurrentItem() { return (bitField0_ & 0x4) != 0; }
    public AppMediaItem getCurrentItem() {
      return currentItem_ == null ? AppMediaItem.getDefaultInstance() : currentItem_;
    }
    private void setCurrentItem(AppMediaItem value) {
      currentItem_ = notNull(value); bitField0_ |= 0x4;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) output.writeMessage(2, getPlayState());
      if ((bitField0_ & 0x4) != 0) output.writeMessage(3, getCurrentItem());
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeMessageSize(2, getPlayState());
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeMessageSize(3,
          getCurrentItem());
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetPlayStateResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetPlayStateResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetPlayStateResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder setPlayState(AppMediaStateItem value) {
        copyOnWrite(); instance.setPlayState(value); return this;
      }
      public Builder setCurrentItem(AppMediaItem value) {
        copyOnWrite(); instance.setCurrentItem(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetPlayStateResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetPlayStateResponse other = (GetPlayStateResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          playState_ = visitor.visitMessage(playState_, other.playState_);
          currentItem_ = visitor.visitMessage(currentItem_, other.currentItem_);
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
                  playState_ = mergeRead(playState_, input.readMessage(AppMediaStateItem.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x2;
                  break;
                case 26:
                  currentItem_ = mergeRead(currentItem_, input.readMessage(AppMediaItem.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x4;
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

    private static final GetPlayStateResponse DEFAULT_INSTANCE = new GetPlayStateResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetPlayStateResponse> PARSER =
        new DefaultInstanceBasedParser<GetPlayStateResponse>(DEFAULT_INSTANCE);
    public static GetPlayStateResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetPlayStateResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code SetPlayStateRequest} */
  public static final class SetPlayStateRequest
      extends GeneratedMessageLite<SetPlayStateRequest, SetPlayStateRequest.Builder> {
    private SetPlayStateRequest() {}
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
    private int deviceId_;
    /** <code>optional int32 deviceId = 2;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x2; }
    private AppMediaStateItem playState_;
    /** <code>optional AppMediaStateItem playState = 3;</code> */
    public boolean hasPlayState() { return (bitField0_ & 0x4) != 0; }
    public AppMediaStateItem getPlayState() {
      return playState_ == null ? AppMediaStateItem.getDefaultInstance() : playState_;
    }
    private void setPlayState(AppMediaStateItem value) {
      playState_ = notNull(value); bitField0_ |= 0x4;
    }
    private AppMediaItem currentItem_;
    /** <code>optional AppMediaItem currentItem = 4;</code> */
    public boolean hasCurrentItem() { return (bitField0_ & 0x8) != 0; }
    public AppMediaItem getCurrentItem() {
      return currentItem_ == null ? AppMediaItem.getDefaultInstance() : currentItem_;
    }
    private void setCurrentItem(AppMediaItem value) {
      currentItem_ = notNull(value); bitField0_ |= 0x8;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) output.writeMessage(3, getPlayState());
      if ((bitField0_ & 0x8) != 0) output.writeMessage(4, getCurrentItem());
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeMessageSize(3, getPlayState());
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeMessageSize(4,
          getCurrentItem());
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SetPlayStateRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SetPlayStateRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SetPlayStateRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
      public Builder setPlayState(AppMediaStateItem value) {
        copyOnWrite(); instance.setPlayState(value); return this;
      }
      public Builder setCurrentItem(AppMediaItem value) {
        copyOnWrite(); instance.setCurrentItem(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SetPlayStateRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SetPlayStateRequest other = (SetPlayStateRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
          playState_ = visitor.visitMessage(playState_, other.playState_);
          currentItem_ = visitor.visitMessage(currentItem_, other.currentItem_);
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
                case 16: bitField0_ |= 0x2; deviceId_ = input.readInt32(); break;
                case 26:
                  playState_ = mergeRead(playState_, input.readMessage(AppMediaStateItem.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x4;
                  break;
                case 34:
                  currentItem_ = mergeRead(currentItem_, input.readMessage(AppMediaItem.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x8;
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

    private static final SetPlayStateRequest DEFAULT_INSTANCE = new SetPlayStateRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SetPlayStateRequest> PARSER =
        new DefaultInstanceBasedParser<SetPlayStateRequest>(DEFAULT_INSTANCE);
    public static SetPlayStateRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SetPlayStateRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code SetPlayStateResponse} */
  public static final class SetPlayStateResponse
      extends GeneratedMessageLite<SetPlayStateResponse, SetPlayStateResponse.Builder> {
    private SetPlayStateResponse() {}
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

    public static SetPlayStateResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SetPlayStateResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SetPlayStateResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SetPlayStateResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SetPlayStateResponse other = (SetPlayStateResponse) arg1;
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

    private static final SetPlayStateResponse DEFAULT_INSTANCE = new SetPlayStateResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SetPlayStateResponse> PARSER =
        new DefaultInstanceBasedParser<SetPlayStateResponse>(DEFAULT_INSTANCE);
    public static SetPlayStateResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SetPlayStateResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code EditCollectMediaRequest} */
  public static final class EditCollectMediaRequest
      extends GeneratedMessageLite<EditCollectMediaRequest, EditCollectMediaRequest.Builder> {
    private EditCollectMediaRequest() {
      amItem_ = emptyProtobufList();
      abItem_ = emptyProtobufList();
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
    private int type_;
    /** <code>optional int32 type = 2;</code> */
    public boolean hasType() { return (bitField0_ & 0x2) != 0; }
    public int getType() { return type_; }
    private void setType(int value) { type_ = value; bitField0_ |= 0x2; }
    private ProtobufList<AppMediaItem> amItem_;
    /** <code>repeated AppMediaItem amItem = 3;</code> */
    public java.util.List<AppMediaItem> getAmItemList() { return amItem_; }
    public int getAmItemCount() { return amItem_.size(); }
    public AppMediaItem getAmItem(int index) { return amItem_.get(index); }
    private void ensureAmItemIsMutable() {
      if (!amItem_.isModifiable()) amItem_ = GeneratedMessageLite.mutableCopy(amItem_);
    }
    private ProtobufList<AppAlbumItem> abItem_;
    /** <code>repeated AppAlbumItem abItem = 4;</code> */
    public java.util.List<AppAlbumItem> getAbItemList() { return abItem_; }
    public int getAbItemCount() { return abItem_.size(); }
    public AppAlbumItem getAbItem(int index) { return abItem_.get(index); }
    private void ensureAbItemIsMutable() {
      if (!abItem_.isModifiable()) abItem_ = GeneratedMessageLite.mutableCopy(abItem_);
    }
    private int isCollect_;
    /** <code>optional int32 isCollect = 5;</code> */
    public boolean hasIsCollect() { return (bitField0_ & 0x4) != 0; }
    public int getIsCollect() { return isCollect_; }
    private void setIsCollect(int value) { isCollect_ = value; bitField0_ |= 0x4; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, type_);
      for (int i = 0; i < amItem_.size(); i++) output.writeMessage(3, amItem_.get(i));
      for (int i = 0; i < abItem_.size(); i++) output.writeMessage(4, abItem_.get(i));
      if ((bitField0_ & 0x4) != 0) output.writeInt32(5, isCollect_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, type_);
      for (int i = 0; i < amItem_.size(); i++) size += CodedOutputStream.computeMessageSize(3,
          amItem_.get(i));
      for (int i = 0; i < abItem_.size(); i++) size += CodedOutputStream.computeMessageSize(4,
          abItem_.get(i));
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(5, isCollect_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static EditCollectMediaRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EditCollectMediaRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<EditCollectMediaRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setType(int value) { copyOnWrite(); instance.setType(value); return this; }
      public Builder addAmItem(AppMediaItem value) {
        copyOnWrite(); instance.ensureAmItemIsMutable(); instance.amItem_.add(notNull(
            value)); return this;
      }
      public Builder addAllAmItem(Iterable<? extends AppMediaItem> values) {
        copyOnWrite(); instance.ensureAmItemIsMutable(); AbstractMessageLite.Builder.addAll(values,
            instance.amItem_); return this;
      }
      public Builder addAbItem(AppAlbumItem value) {
        copyOnWrite(); instance.ensureAbItemIsMutable(); instance.abItem_.add(notNull(
            value)); return this;
      }
      public Builder addAllAbItem(Iterable<? extends AppAlbumItem> values) {
        copyOnWrite(); instance.ensureAbItemIsMutable(); AbstractMessageLite.Builder.addAll(values,
            instance.abItem_); return this;
      }
      public Builder setIsCollect(int value) {
        copyOnWrite(); instance.setIsCollect(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new EditCollectMediaRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          amItem_.makeImmutable();
          abItem_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          EditCollectMediaRequest other = (EditCollectMediaRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          type_ = visitor.visitInt(hasType(), type_, other.hasType(), other.type_);
          amItem_ = visitor.visitList(amItem_, other.amItem_);
          abItem_ = visitor.visitList(abItem_, other.abItem_);
          isCollect_ = visitor.visitInt(hasIsCollect(), isCollect_, other.hasIsCollect(),
              other.isCollect_);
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
                case 16: bitField0_ |= 0x2; type_ = input.readInt32(); break;
                case 26:
                  ensureAmItemIsMutable();
                  amItem_.add(input.readMessage(AppMediaItem.parser(), extensionRegistry));
                  break;
                case 34:
                  ensureAbItemIsMutable();
                  abItem_.add(input.readMessage(AppAlbumItem.parser(), extensionRegistry));
                  break;
                case 40: bitField0_ |= 0x4; isCollect_ = input.readInt32(); break;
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

    private static final EditCollectMediaRequest DEFAULT_INSTANCE = new EditCollectMediaRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<EditCollectMediaRequest> PARSER =
        new DefaultInstanceBasedParser<EditCollectMediaRequest>(DEFAULT_INSTANCE);
    public static EditCollectMediaRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<EditCollectMediaRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code EditCollectMediaResponse} */
  public static final class EditCollectMediaResponse
      extends GeneratedMessageLite<EditCollectMediaResponse, EditCollectMediaResponse.Builder> {
    private EditCollectMediaResponse() {}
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

    public static EditCollectMediaResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EditCollectMediaResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<EditCollectMediaResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new EditCollectMediaResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          EditCollectMediaResponse other = (EditCollectMediaResponse) arg1;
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

    private static final EditCollectMediaResponse DEFAULT_INSTANCE = new EditCollectMediaResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<EditCollectMediaResponse> PARSER =
        new DefaultInstanceBasedParser<EditCollectMediaResponse>(DEFAULT_INSTANCE);
    public static EditCollectMediaResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<EditCollectMediaResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetCollectMediaRequest} */
  public static final class GetCollectMediaRequest
      extends GeneratedMessageLite<GetCollectMediaRequest, GetCollectMediaRequest.Builder> {
    private GetCollectMediaRequest() {}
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
    private int type_;
    /** <code>optional int32 type = 2;</code> */
    public boolean hasType() { return (bitField0_ & 0x2) != 0; }
    public int getType() { return type_; }
    private void setType(int value) { type_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, type_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, type_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetCollectMediaRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetCollectMediaRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetCollectMediaRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setType(int value) { copyOnWrite(); instance.setType(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetCollectMediaRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetCollectMediaRequest other = (GetCollectMediaRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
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
                case 16: bitField0_ |= 0x2; type_ = input.readInt32(); break;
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

    private static final GetCollectMediaRequest DEFAULT_INSTANCE = new GetCollectMediaRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetCollectMediaRequest> PARSER =
        new DefaultInstanceBasedParser<GetCollectMediaRequest>(DEFAULT_INSTANCE);
    public static GetCollectMediaRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetCollectMediaRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetCollectMediaResponse} */
  public static final class GetCollectMediaResponse
      extends GeneratedMessageLite<GetCollectMediaResponse, GetCollectMediaResponse.Builder> {
    private GetCollectMediaResponse() {
      abItems_ = emptyProtobufList();
      amItems_ = emptyProtobufList();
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
    private ProtobufList<AppAlbumItem> abItems_;
    /** <code>repeated AppAlbumItem abItems = 3;</code> */
    public java.util.List<AppAlbumItem> getAbItemsList() { return abItems_; }
    public int getAbItemsCount() { return abItems_.size(); }
    public AppAlbumItem getAbItems(int index) { return abItems_.get(index); }
    private void ensureAbItemsIsMutable() {
      if (!abItems_.isModifiable()) abItems_ = GeneratedMessageLite.mutableCopy(abItems_);
    }
    private ProtobufList<AppMediaItem> amItems_;
    /** <code>repeated AppMediaItem amItems = 4;</code> */
    public java.util.List<AppMediaItem> getAmItemsList() { return amItems_; }
    public int getAmItemsCount() { return amItems_.size(); }
    public AppMediaItem getAmItems(int index) { return amItems_.get(index); }
    private void ensureAmItemsIsMutable() {
      if (!amItems_.isModifiable()) amItems_ = GeneratedMessageLite.mutableCopy(amItems_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, type_);
      for (int i = 0; i < abItems_.size(); i++) output.writeMessage(3, abItems_.get(i));
      for (int i = 0; i < amItems_.size(); i++) output.writeMessage(4, amItems_.get(i));
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, type_);
      for (int i = 0; i < abItems_.size(); i++) size += CodedOutputStream.computeMessageSize(3,
          abItems_.get(i));
      for (int i = 0; i < amItems_.size(); i++) size += CodedOutputStream.computeMessageSize(4,
          amItems_.get(i));
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetCollectMediaResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetCollectMediaResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetCollectMediaResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder setType(int value) { copyOnWrite(); instance.setType(value); return this; }
      public Builder addAbItems(AppAlbumItem value) {
        copyOnWrite(); instance.ensureAbItemsIsMutable(); instance.abItems_.add(notNull(
            value)); return this;
      }
      public Builder addAllAbItems(Iterable<? extends AppAlbumItem> values) {
        copyOnWrite(); instance.ensureAbItemsIsMutable(); AbstractMessageLite.Builder.addAll(
            values, instance.abItems_); return this;
      }
      public Builder addAmItems(AppMediaItem value) {
        copyOnWrite(); instance.ensureAmItemsIsMutable(); instance.amItems_.add(notNull(
            value)); return this;
      }
      public Builder addAllAmItems(Iterable<? extends AppMediaItem> values) {
        copyOnWrite(); instance.ensureAmItemsIsMutable(); AbstractMessageLite.Builder.addAll(
            values, instance.amItems_); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetCollectMediaResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          abItems_.makeImmutable();
          amItems_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetCollectMediaResponse other = (GetCollectMediaResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          type_ = visitor.visitInt(hasType(), type_, other.hasType(), other.type_);
          abItems_ = visitor.visitList(abItems_, other.abItems_);
          amItems_ = visitor.visitList(amItems_, other.amItems_);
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
                case 26:
                  ensureAbItemsIsMutable();
                  abItems_.add(input.readMessage(AppAlbumItem.parser(), extensionRegistry));
                  break;
                case 34:
                  ensureAmItemsIsMutable();
                  amItems_.add(input.readMessage(AppMediaItem.parser(), extensionRegistry));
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

    private static final GetCollectMediaResponse DEFAULT_INSTANCE = new GetCollectMediaResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetCollectMediaResponse> PARSER =
        new DefaultInstanceBasedParser<GetCollectMediaResponse>(DEFAULT_INSTANCE);
    public static GetCollectMediaResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetCollectMediaResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code SetVolumeRequest} */
  public static final class SetVolumeRequest
      extends GeneratedMessageLite<SetVolumeRequest, SetVolumeRequest.Builder> {
    private SetVolumeRequest() {}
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
    private int deviceId_;
    /** <code>optional int32 deviceId = 2;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x2; }
    private int volume_;
    /** <code>optional int32 volume = 3;</code> */
    public boolean hasVolume() { return (bitField0_ & 0x4) != 0; }
    public int getVolume() { return volume_; }
    private void setVolume(int value) { volume_ = value; bitField0_ |= 0x4; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, volume_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, volume_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SetVolumeRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SetVolumeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SetVolumeRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
      public Builder setVolume(int value) { copyOnWrite(); instance.setVolume(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SetVolumeRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SetVolumeRequest other = (SetVolumeRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
          volume_ = visitor.visitInt(hasVolume(), volume_, other.hasVolume(), other.volume_);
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
                case 16: bitField0_ |= 0x2; deviceId_ = input.readInt32(); break;
                case 24: bitField0_ |= 0x4; volume_ = input.readInt32(); break;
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

    private static final SetVolumeRequest DEFAULT_INSTANCE = new SetVolumeRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SetVolumeRequest> PARSER =
        new DefaultInstanceBasedParser<SetVolumeRequest>(DEFAULT_INSTANCE);
    public static SetVolumeRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SetVolumeRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code SetVolumeResponse} */
  public static final class SetVolumeResponse
      extends GeneratedMessageLite<SetVolumeResponse, SetVolumeResponse.Builder> {
    private SetVolumeResponse() {}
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

    public static SetVolumeResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SetVolumeResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SetVolumeResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SetVolumeResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SetVolumeResponse other = (SetVolumeResponse) arg1;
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

    private static final SetVolumeResponse DEFAULT_INSTANCE = new SetVolumeResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SetVolumeResponse> PARSER =
        new DefaultInstanceBasedParser<SetVolumeResponse>(DEFAULT_INSTANCE);
    public static SetVolumeResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SetVolumeResponse> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code GetVolumeRequest} */
  public static final class GetVolumeRequest
      extends GeneratedMessageLite<GetVolumeRequest, GetVolumeRequest.Builder> {
    private GetVolumeRequest() {}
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
    private int deviceId_;
    /** <code>optional int32 deviceId = 2;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceId_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceId_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetVolumeRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetVolumeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetVolumeRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetVolumeRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetVolumeRequest other = (GetVolumeRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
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
                case 16: bitField0_ |= 0x2; deviceId_ = input.readInt32(); break;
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

    private static final GetVolumeRequest DEFAULT_INSTANCE = new GetVolumeRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetVolumeRequest> PARSER =
        new DefaultInstanceBasedParser<GetVolumeRequest>(DEFAULT_INSTANCE);
    public static GetVolumeRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetVolumeRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code GetVolumeResponse} */
  public static final class GetVolumeResponse
      extends GeneratedMessageLite<GetVolumeResponse, GetVolumeResponse.Builder> {
    private GetVolumeResponse() {}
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
    private int volume_;
    /** <code>optional int32 volume = 2;</code> */
    public boolean hasVolume() { return (bitField0_ & 0x2) != 0; }
    public int getVolume() { return volume_; }
    private void setVolume(int value) { volume_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, volume_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, volume_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetVolumeResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetVolumeResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetVolumeResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder setVolume(int value) { copyOnWrite(); instance.setVolume(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetVolumeResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetVolumeResponse other = (GetVolumeResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          volume_ = visitor.visitInt(hasVolume(), volume_, other.hasVolume(), other.volume_);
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
                case 16: bitField0_ |= 0x2; volume_ = input.readInt32(); break;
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

    private static final GetVolumeResponse DEFAULT_INSTANCE = new GetVolumeResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetVolumeResponse> PARSER =
        new DefaultInstanceBasedParser<GetVolumeResponse>(DEFAULT_INSTANCE);
    public static GetVolumeResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetVolumeResponse> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code SetBrightnessRequest} */
  public static final class SetBrightnessRequest
      extends GeneratedMessageLite<SetBrightnessRequest, SetBrightnessRequest.Builder> {
    private SetBrightnessRequest() {}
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
    private int deviceId_;
    /** <code>optional int32 deviceId = 2;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x2; }
    private int brightness_;
    /** <code>optional int32 brightness = 3;</code> */
    public boolean hasBrightness() { return (bitField0_ & 0x4) != 0; }
    public int getBrightness() { return brightness_; }
    private void setBrightness(int value) { brightness_ = value; bitField0_ |= 0x4; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, brightness_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, brightness_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SetBrightnessRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SetBrightnessRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SetBrightnessRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
      public Builder setBrightness(int value) {
        copyOnWrite(); instance.setBrightness(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SetBrightnessRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SetBrightnessRequest other = (SetBrightnessRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
          brightness_ = visitor.visitInt(hasBrightness(), brightness_, other.hasBrightness(),
              other.brightness_);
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
                case 16: bitField0_ |= 0x2; deviceId_ = input.readInt32(); break;
                case 24: bitField0_ |= 0x4; brightness_ = input.readInt32(); break;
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

    private static final SetBrightnessRequest DEFAULT_INSTANCE = new SetBrightnessRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SetBrightnessRequest> PARSER =
        new DefaultInstanceBasedParser<SetBrightnessRequest>(DEFAULT_INSTANCE);
    public static SetBrightnessRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SetBrightnessRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code SetBrightnessResponse} */
  public static final class SetBrightnessResponse
      extends GeneratedMessageLite<SetBrightnessResponse, SetBrightnessResponse.Builder> {
    private SetBrightnessResponse() {}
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

    public static SetBrightnessResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SetBrightnessResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SetBrightnessResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SetBrightnessResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SetBrightnessResponse other = (SetBrightnessResponse) arg1;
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

    private static final SetBrightnessResponse DEFAULT_INSTANCE = new SetBrightnessResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SetBrightnessResponse> PARSER =
        new DefaultInstanceBasedParser<SetBrightnessResponse>(DEFAULT_INSTANCE);
    public static SetBrightnessResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SetBrightnessResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetBrightnessRequest} */
  public static final class GetBrightnessRequest
      extends GeneratedMessageLite<GetBrightnessRequest, GetBrightnessRequest.Builder> {
    private GetBrightnessRequest() {}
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
    private int deviceId_;
    /** <code>optional int32 deviceId = 2;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceId_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceId_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetBrightnessRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetBrightnessRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetBrightnessRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetBrightnessRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetBrightnessRequest other = (GetBrightnessRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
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
                case 16: bitField0_ |= 0x2; deviceId_ = input.readInt32(); break;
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

    private static final GetBrightnessRequest DEFAULT_INSTANCE = new GetBrightnessRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetBrightnessRequest> PARSER =
        new DefaultInstanceBasedParser<GetBrightnessRequest>(DEFAULT_INSTANCE);
    public static GetBrightnessRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetBrightnessRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetBrightnessResponse} */
  public static final class GetBrightnessResponse
      extends GeneratedMessageLite<GetBrightnessResponse, GetBrightnessResponse.Builder> {
    private GetBrightnessResponse() {}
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
    private int brightness_;
    /** <code>optional int32 brightness = 2;</code> */
    public boolean hasBrightness() { return (bitField0_ & 0x2) != 0; }
    public int getBrightness() { return brightness_; }
    private void setBrightness(int value) { brightness_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, brightness_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, brightness_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetBrightnessResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetBrightnessResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetBrightnessResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder setBrightness(int value) {
        copyOnWrite(); instance.setBrightness(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetBrightnessResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetBrightnessResponse other = (GetBrightnessResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          brightness_ = visitor.visitInt(hasBrightness(), brightness_, other.hasBrightness(),
              other.brightness_);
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
                case 16: bitField0_ |= 0x2; brightness_ = input.readInt32(); break;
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

    private static final GetBrightnessResponse DEFAULT_INSTANCE = new GetBrightnessResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetBrightnessResponse> PARSER =
        new DefaultInstanceBasedParser<GetBrightnessResponse>(DEFAULT_INSTANCE);
    public static GetBrightnessResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetBrightnessResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code SetChildLockRequest} */
  public static final class SetChildLockRequest
      extends GeneratedMessageLite<SetChildLockRequest, SetChildLockRequest.Builder> {
    private SetChildLockRequest() {}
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
    private int deviceId_;
    /** <code>optional int32 deviceId = 2;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x2; }
    private int childLock_;
    /** <code>optional int32 childLock = 3;</code> */
    public boolean hasChildLock() { return (bitField0_ & 0x4) != 0; }
    public int getChildLock() { return childLock_; }
    private void setChildLock(int value) { childLock_ = value; bitField0_ |= 0x4; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, childLock_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, childLock_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SetChildLockRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SetChildLockRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SetChildLockRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
      public Builder setChildLock(int value) {
        copyOnWrite(); instance.setChildLock(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SetChildLockRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SetChildLockRequest other = (SetChildLockRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
          childLock_ = visitor.visitInt(hasChildLock(), childLock_, other.hasChildLock(),
              other.childLock_);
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
                case 16: bitField0_ |= 0x2; deviceId_ = input.readInt32(); break;
                case 24: bitField0_ |= 0x4; childLock_ = input.readInt32(); break;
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

    private static final SetChildLockRequest DEFAULT_INSTANCE = new SetChildLockRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SetChildLockRequest> PARSER =
        new DefaultInstanceBasedParser<SetChildLockRequest>(DEFAULT_INSTANCE);
    public static SetChildLockRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SetChildLockRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code SetChildLockResponse} */
  public static final class SetChildLockResponse
      extends GeneratedMessageLite<SetChildLockResponse, SetChildLockResponse.Builder> {
    private SetChildLockResponse() {}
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

    public static SetChildLockResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SetChildLockResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SetChildLockResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SetChildLockResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SetChildLockResponse other = (SetChildLockResponse) arg1;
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

    private static final SetChildLockResponse DEFAULT_INSTANCE = new SetChildLockResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SetChildLockResponse> PARSER =
        new DefaultInstanceBasedParser<SetChildLockResponse>(DEFAULT_INSTANCE);
    public static SetChildLockResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SetChildLockResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetChildLockRequest} */
  public static final class GetChildLockRequest
      extends GeneratedMessageLite<GetChildLockRequest, GetChildLockRequest.Builder> {
    private GetChildLockRequest() {}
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
    private int deviceId_;
    /** <code>optional int32 deviceId = 2;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceId_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceId_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetChildLockRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetChildLockRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetChildLockRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetChildLockRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetChildLockRequest other = (GetChildLockRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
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
                case 16: bitField0_ |= 0x2; deviceId_ = input.readInt32(); break;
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

    private static final GetChildLockRequest DEFAULT_INSTANCE = new GetChildLockRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetChildLockRequest> PARSER =
        new DefaultInstanceBasedParser<GetChildLockRequest>(DEFAULT_INSTANCE);
    public static GetChildLockRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetChildLockRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetChildLockResponse} */
  public static final class GetChildLockResponse
      extends GeneratedMessageLite<GetChildLockResponse, GetChildLockResponse.Builder> {
    private GetChildLockResponse() {}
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
    private int childLock_;
    /** <code>optional int32 childLock = 2;</code> */
    public boolean hasChildLock() { return (bitField0_ & 0x2) != 0; }
    public int getChildLock() { return childLock_; }
    private void setChildLock(int value) { childLock_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, childLock_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, childLock_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetChildLockResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetChildLockResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetChildLockResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder setChildLock(int value) {
        copyOnWrite(); instance.setChildLock(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetChildLockResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetChildLockResponse other = (GetChildLockResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          childLock_ = visitor.visitInt(hasChildLock(), childLock_, other.hasChildLock(),
              other.childLock_);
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
                case 16: bitField0_ |= 0x2; childLock_ = input.readInt32(); break;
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

    private static final GetChildLockResponse DEFAULT_INSTANCE = new GetChildLockResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetChildLockResponse> PARSER =
        new DefaultInstanceBasedParser<GetChildLockResponse>(DEFAULT_INSTANCE);
    public static GetChildLockResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetChildLockResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code SetWifiHotspotRequest} */
  public static final class SetWifiHotspotRequest
      extends GeneratedMessageLite<SetWifiHotspotRequest, SetWifiHotspotRequest.Builder> {
    private SetWifiHotspotRequest() {}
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
    private int deviceId_;
    /** <code>optional int32 deviceId = 2;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x2; }
    private int type_;
    /** <code>optional int32 type = 3;</code> */
    public boolean hasType() { return (bitField0_ & 0x4) != 0; }
    public int getType() { return type_; }
    private void setType(int value) { type_ = value; bitField0_ |= 0x4; }
    private int open_;
    /** <code>optional int32 open = 4;</code> */
    public boolean hasOpen() { return (bitField0_ & 0x8) != 0; }
    public int getOpen() { return open_; }
    private void setOpen(int value) { open_ = value; bitField0_ |= 0x8; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, type_);
      if ((bitField0_ & 0x8) != 0) output.writeInt32(4, open_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, type_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeInt32Size(4, open_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SetWifiHotspotRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SetWifiHotspotRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SetWifiHotspotRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
      public Builder setType(int value) { copyOnWrite(); instance.setType(value); return this; }
      public Builder setOpen(int value) { copyOnWrite(); instance.setOpen(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SetWifiHotspotRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SetWifiHotspotRequest other = (SetWifiHotspotRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
          type_ = visitor.visitInt(hasType(), type_, other.hasType(), other.type_);
          open_ = visitor.visitInt(hasOpen(), open_, other.hasOpen(), other.open_);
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
                case 16: bitField0_ |= 0x2; deviceId_ = input.readInt32(); break;
                case 24: bitField0_ |= 0x4; type_ = input.readInt32(); break;
                case 32: bitField0_ |= 0x8; open_ = input.readInt32(); break;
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

    private static final SetWifiHotspotRequest DEFAULT_INSTANCE = new SetWifiHotspotRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SetWifiHotspotRequest> PARSER =
        new DefaultInstanceBasedParser<SetWifiHotspotRequest>(DEFAULT_INSTANCE);
    public static SetWifiHotspotRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SetWifiHotspotRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code SetWifiHotspotResponse} */
  public static final class SetWifiHotspotResponse
      extends GeneratedMessageLite<SetWifiHotspotResponse, SetWifiHotspotResponse.Builder> {
    private SetWifiHotspotResponse() {}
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

    public static SetWifiHotspotResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SetWifiHotspotResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SetWifiHotspotResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new SetWifiHotspotResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SetWifiHotspotResponse other = (SetWifiHotspotResponse) arg1;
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

    private static final SetWifiHotspotResponse DEFAULT_INSTANCE = new SetWifiHotspotResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<SetWifiHotspotResponse> PARSER =
        new DefaultInstanceBasedParser<SetWifiHotspotResponse>(DEFAULT_INSTANCE);
    public static SetWifiHotspotResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<SetWifiHotspotResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetWifiHotspotRequest} */
  public static final class GetWifiHotspotRequest
      extends GeneratedMessageLite<GetWifiHotspotRequest, GetWifiHotspotRequest.Builder> {
    private GetWifiHotspotRequest() {}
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
    private int deviceId_;
    /** <code>optional int32 deviceId = 2;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceId_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceId_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetWifiHotspotRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetWifiHotspotRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetWifiHotspotRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetWifiHotspotRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetWifiHotspotRequest other = (GetWifiHotspotRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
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
                case 16: bitField0_ |= 0x2; deviceId_ = input.readInt32(); break;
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

    private static final GetWifiHotspotRequest DEFAULT_INSTANCE = new GetWifiHotspotRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetWifiHotspotRequest> PARSER =
        new DefaultInstanceBasedParser<GetWifiHotspotRequest>(DEFAULT_INSTANCE);
    public static GetWifiHotspotRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetWifiHotspotRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetWifiHotspotResponse} */
  public static final class GetWifiHotspotResponse
      extends GeneratedMessageLite<GetWifiHotspotResponse, GetWifiHotspotResponse.Builder> {
    private GetWifiHotspotResponse() {
      devItems_ = emptyProtobufList();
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
    private int open_;
    /** <code>optional int32 open = 2;</code> */
    public boolean hasOpen() { return (bitField0_ & 0x2) != 0; }
    public int getOpen() { return open_; }
    private void setOpen(int value) { open_ = value; bitField0_ |= 0x2; }
    private ProtobufList<ConnectDeviceItem> devItems_;
    /** <code>repeated ConnectDeviceItem devItems = 3;</code> */
    public java.util.List<ConnectDeviceItem> getDevItemsList() { return devItems_; }
    public int getDevItemsCount() { return devItems_.size(); }
    public ConnectDeviceItem getDevItems(int index) { return devItems_.get(index); }
    private void ensureDevItemsIsMutable() {
      if (!devItems_.isModifiable()) devItems_ = GeneratedMessageLite.mutableCopy(devItems_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, open_);
      for (int i = 0; i < devItems_.size(); i++) output.writeMessage(3, devItems_.get(i));
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, open_);
      for (int i = 0; i < devItems_.size(); i++) size += CodedOutputStream.computeMessageSize(3,
          devItems_.get(i));
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetWifiHotspotResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetWifiHotspotResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetWifiHotspotResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder setOpen(int value) { copyOnWrite(); instance.setOpen(value); return this; }
      public Builder addDevItems(ConnectDeviceItem value) {
        copyOnWrite(); instance.ensureDevItemsIsMutable(); instance.devItems_.add(notNull(
            value)); return this;
      }
      public Builder addAllDevItems(Iterable<? extends ConnectDeviceItem> values) {
        copyOnWrite(); instance.ensureDevItemsIsMutable(); AbstractMessageLite.Builder.addAll(
            values, instance.devItems_); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetWifiHotspotResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          devItems_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetWifiHotspotResponse other = (GetWifiHotspotResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          open_ = visitor.visitInt(hasOpen(), open_, other.hasOpen(), other.open_);
          devItems_ = visitor.visitList(devItems_, other.devItems_);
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
                case 16: bitField0_ |= 0x2; open_ = input.readInt32(); break;
                case 26:
                  ensureDevItemsIsMutable();
                  devItems_.add(input.readMessage(ConnectDeviceItem.parser(), extensionRegistry));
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

    private static final GetWifiHotspotResponse DEFAULT_INSTANCE = new GetWifiHotspotResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetWifiHotspotResponse> PARSER =
        new DefaultInstanceBasedParser<GetWifiHotspotResponse>(DEFAULT_INSTANCE);
    public static GetWifiHotspotResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetWifiHotspotResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetContactRequest} */
  public static final class GetContactRequest
      extends GeneratedMessageLite<GetContactRequest, GetContactRequest.Builder> {
    private GetContactRequest() {}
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
    private int deviceId_;
    /** <code>optional int32 deviceId = 2;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceId_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceId_);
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
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetContactRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetContactRequest other = (GetContactRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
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
                case 16: bitField0_ |= 0x2; deviceId_ = input.readInt32(); break;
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
      items_ = emptyProtobufList();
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
    private ProtobufList<ContactItem> items_;
    /** <code>repeated ContactItem items = 2;</code> */
    public java.util.List<ContactItem> getItemsList() { return items_; }
    public int getItemsCount() { return items_.size(); }
    public ContactItem getItems(int index) { return items_.get(index); }
    private void ensureItemsIsMutable() {
      if (!items_.isModifiable()) items_ = GeneratedMessageLite.mutableCopy(items_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      for (int i = 0; i < items_.size(); i++) output.writeMessage(2, items_.get(i));
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      for (int i = 0; i < items_.size(); i++) size += CodedOutputStream.computeMessageSize(2,
          items_.get(i));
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
      public Builder addItems(ContactItem value) {
        copyOnWrite(); instance.ensureItemsIsMutable(); instance.items_.add(notNull(
            value)); return this;
      }
      public Builder addAllItems(Iterable<? extends ContactItem> values) {
        copyOnWrite(); instance.ensureItemsIsMutable(); AbstractMessageLite.Builder.addAll(values,
            instance.items_); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetContactResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          items_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetContactResponse other = (GetContactResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          items_ = visitor.visitList(items_, other.items_);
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
                  ensureItemsIsMutable();
                  items_.add(input.readMessage(ContactItem.parser(), extensionRegistry));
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

  /** Protobuf type {@code EditContactRequest} */
  public static final class EditContactRequest
      extends GeneratedMessageLite<EditContactRequest, EditContactRequest.Builder> {
    private EditContactRequest() {}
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
    private int deviceId_;
    /** <code>optional int32 deviceId = 2;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x2; }
    private int opCmd_;
    /** <code>optional int32 opCmd = 3;</code> */
    public boolean hasOpCmd() { return (bitField0_ & 0x4) != 0; }
    public int getOpCmd() { return opCmd_; }
    private void setOpCmd(int value) { opCmd_ = value; bitField0_ |= 0x4; }
    private ContactItem item_;
    /** <code>optional ContactItem item = 4;</code> */
    public boolean hasItem() { return (bitField0_ & 0x8) != 0; }
    public ContactItem getItem() {
      return item_ == null ? ContactItem.getDefaultInstance() : item_;
    }
    private void setItem(ContactItem value) { item_ = notNull(value); bitField0_ |= 0x8; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, opCmd_);
      if ((bitField0_ & 0x8) != 0) output.writeMessage(4, getItem());
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, opCmd_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeMessageSize(4, getItem());
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static EditContactRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EditContactRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<EditContactRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
      public Builder setOpCmd(int value) { copyOnWrite(); instance.setOpCmd(value); return this; }
      public Builder setItem(ContactItem value) {
        copyOnWrite(); instance.setItem(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new EditContactRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          EditContactRequest other = (EditContactRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
          opCmd_ = visitor.visitInt(hasOpCmd(), opCmd_, other.hasOpCmd(), other.opCmd_);
          item_ = visitor.visitMessage(item_, other.item_);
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
                case 16: bitField0_ |= 0x2; deviceId_ = input.readInt32(); break;
                case 24: bitField0_ |= 0x4; opCmd_ = input.readInt32(); break;
                case 34:
                  item_ = mergeRead(item_, input.readMessage(ContactItem.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x8;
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

    private static final EditContactRequest DEFAULT_INSTANCE = new EditContactRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<EditContactRequest> PARSER =
        new DefaultInstanceBasedParser<EditContactRequest>(DEFAULT_INSTANCE);
    public static EditContactRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<EditContactRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code EditContactResponse} */
  public static final class EditContactResponse
      extends GeneratedMessageLite<EditContactResponse, EditContactResponse.Builder> {
    private EditContactResponse() {}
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
    private int opCmd_;
    /** <code>optional int32 opCmd = 2;</code> */
    public boolean hasOpCmd() { return (bitField0_ & 0x2) != 0; }
    public int getOpCmd() { return opCmd_; }
    private void setOpCmd(int value) { opCmd_ = value; bitField0_ |= 0x2; }
    private ContactItem item_;
    /** <code>optional ContactItem item = 3;</code> */
    public boolean hasItem() { return (bitField0_ & 0x4) != 0; }
    public ContactItem getItem() {
      return item_ == null ? ContactItem.getDefaultInstance() : item_;
    }
    private void setItem(ContactItem value) { item_ = notNull(value); bitField0_ |= 0x4; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, opCmd_);
      if ((bitField0_ & 0x4) != 0) output.writeMessage(3, getItem());
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, opCmd_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeMessageSize(3, getItem());
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static EditContactResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EditContactResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<EditContactResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder setOpCmd(int value) { copyOnWrite(); instance.setOpCmd(value); return this; }
      public Builder setItem(ContactItem value) {
        copyOnWrite(); instance.setItem(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new EditContactResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          EditContactResponse other = (EditContactResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          opCmd_ = visitor.visitInt(hasOpCmd(), opCmd_, other.hasOpCmd(), other.opCmd_);
          item_ = visitor.visitMessage(item_, other.item_);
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
                case 16: bitField0_ |= 0x2; opCmd_ = input.readInt32(); break;
                case 26:
                  item_ = mergeRead(item_, input.readMessage(ContactItem.parser(),
                      extensionRegistry));
                  bitField0_ |= 0x4;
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

    private static final EditContactResponse DEFAULT_INSTANCE = new EditContactResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<EditContactResponse> PARSER =
        new DefaultInstanceBasedParser<EditContactResponse>(DEFAULT_INSTANCE);
    public static EditContactResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<EditContactResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetChatRecordRequest} */
  public static final class GetChatRecordRequest
      extends GeneratedMessageLite<GetChatRecordRequest, GetChatRecordRequest.Builder> {
    private GetChatRecordRequest() {}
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
    private int deviceId_;
    /** <code>optional int32 deviceId = 2;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x2; }
    private int num_;
    /** <code>optional int32 num = 3;</code> */
    public boolean hasNum() { return (bitField0_ & 0x4) != 0; }
    public int getNum() { return num_; }
    private void setNum(int value) { num_ = value; bitField0_ |= 0x4; }
    private long timeStamp_;
    /** <code>optional int64 timeStamp = 4;</code> */
    public boolean hasTimeStamp() { return (bitField0_ & 0x8) != 0; }
    public long getTimeStamp() { return timeStamp_; }
    private void setTimeStamp(long value) { timeStamp_ = value; bitField0_ |= 0x8; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, num_);
      if ((bitField0_ & 0x8) != 0) output.writeInt64(4, timeStamp_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, num_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeInt64Size(4, timeStamp_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetChatRecordRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetChatRecordRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetChatRecordRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
      public Builder setNum(int value) { copyOnWrite(); instance.setNum(value); return this; }
      public Builder setTimeStamp(long value) {
        copyOnWrite(); instance.setTimeStamp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetChatRecordRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetChatRecordRequest other = (GetChatRecordRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
          num_ = visitor.visitInt(hasNum(), num_, other.hasNum(), other.num_);
          timeStamp_ = visitor.visitLong(hasTimeStamp(), timeStamp_, other.hasTimeStamp(),
              other.timeStamp_);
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
                case 16: bitField0_ |= 0x2; deviceId_ = input.readInt32(); break;
                case 24: bitField0_ |= 0x4; num_ = input.readInt32(); break;
                case 32: bitField0_ |= 0x8; timeStamp_ = input.readInt64(); break;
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

    private static final GetChatRecordRequest DEFAULT_INSTANCE = new GetChatRecordRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetChatRecordRequest> PARSER =
        new DefaultInstanceBasedParser<GetChatRecordRequest>(DEFAULT_INSTANCE);
    public static GetChatRecordRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetChatRecordRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetChatRecordResponse} */
  public static final class GetChatRecordResponse
      extends GeneratedMessageLite<GetChatRecordResponse, GetChatRecordResponse.Builder> {
    private GetChatRecordResponse() {}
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

    public static GetChatRecordResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetChatRecordResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetChatRecordResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetChatRecordResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetChatRecordResponse other = (GetChatRecordResponse) arg1;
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

    private static final GetChatRecordResponse DEFAULT_INSTANCE = new GetChatRecordResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetChatRecordResponse> PARSER =
        new DefaultInstanceBasedParser<GetChatRecordResponse>(DEFAULT_INSTANCE);
    public static GetChatRecordResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetChatRecordResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code DeleteChatRecordRequest} */
  public static final class DeleteChatRecordRequest
      extends GeneratedMessageLite<DeleteChatRecordRequest, DeleteChatRecordRequest.Builder> {
    private DeleteChatRecordRequest() {}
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
    private int deviceId_;
    /** <code>optional int32 deviceId = 2;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceId_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceId_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static DeleteChatRecordRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteChatRecordRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<DeleteChatRecordRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new DeleteChatRecordRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          DeleteChatRecordRequest other = (DeleteChatRecordRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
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
                case 16: bitField0_ |= 0x2; deviceId_ = input.readInt32(); break;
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

    private static final DeleteChatRecordRequest DEFAULT_INSTANCE = new DeleteChatRecordRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<DeleteChatRecordRequest> PARSER =
        new DefaultInstanceBasedParser<DeleteChatRecordRequest>(DEFAULT_INSTANCE);
    public static DeleteChatRecordRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<DeleteChatRecordRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code DeleteChatRecordResponse} */
  public static final class DeleteChatRecordResponse
      extends GeneratedMessageLite<DeleteChatRecordResponse, DeleteChatRecordResponse.Builder> {
    private DeleteChatRecordResponse() {}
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

    public static DeleteChatRecordResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteChatRecordResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<DeleteChatRecordResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new DeleteChatRecordResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          DeleteChatRecordResponse other = (DeleteChatRecordResponse) arg1;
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

    private static final DeleteChatRecordResponse DEFAULT_INSTANCE = new DeleteChatRecordResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<DeleteChatRecordResponse> PARSER =
        new DefaultInstanceBasedParser<DeleteChatRecordResponse>(DEFAULT_INSTANCE);
    public static DeleteChatRecordResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<DeleteChatRecordResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code GetWechatRequest} */
  public static final class GetWechatRequest
      extends GeneratedMessageLite<GetWechatRequest, GetWechatRequest.Builder> {
    private GetWechatRequest() {
      timeStamp_ = "";
      timeStampBefore_ = "";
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
    private int deviceId_;
    /** <code>optional int32 deviceId = 2;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x2; }
    private int userId_;
    /** <code>optional int32 userId = 3;</code> */
    public boolean hasUserId() { return (bitField0_ & 0x4) != 0; }
    public int getUserId() { return userId_; }
    private void setUserId(int value) { userId_ = value; bitField0_ |= 0x4; }
    private String timeStamp_;
    /** <code>optional string timeStamp = 4;</code> */
    public boolean hasTimeStamp() { return (bitField0_ & 0x8) != 0; }
    public String getTimeStamp() { return timeStamp_; }
    private void setTimeStamp(String value) { timeStamp_ = notNull(value); bitField0_ |= 0x8; }
    private String timeStampBefore_;
    /** <code>optional string timeStampBefore = 5;</code> */
    public boolean hasTimeStampBefore() { return (bitField0_ & 0x10) != 0; }
    public String getTimeStampBefore() { return timeStampBefore_; }
    private void setTimeStampBefore(String value) {
      timeStampBefore_ = notNull(value); bitField0_ |= 0x10;
    }
    private int page_;
    /** <code>optional int32 page = 6;</code> */
    public boolean hasPage() { return (bitField0_ & 0x20) != 0; }
    public int getPage() { return page_; }
    private void setPage(int value) { page_ = value; bitField0_ |= 0x20; }
    private int limit_;
    /** <code>optional int32 limit = 7;</code> */
    public boolean hasLimit() { return (bitField0_ & 0x40) != 0; }
    public int getLimit() { return limit_; }
    private void setLimit(int value) { limit_ = value; bitField0_ |= 0x40; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, userId_);
      if ((bitField0_ & 0x8) != 0) output.writeString(4, timeStamp_);
      if ((bitField0_ & 0x10) != 0) output.writeString(5, timeStampBefore_);
      if ((bitField0_ & 0x20) != 0) output.writeInt32(6, page_);
      if ((bitField0_ & 0x40) != 0) output.writeInt32(7, limit_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceId_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, userId_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeStringSize(4, timeStamp_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeStringSize(5,
          timeStampBefore_);
      if ((bitField0_ & 0x20) != 0) size += CodedOutputStream.computeInt32Size(6, page_);
      if ((bitField0_ & 0x40) != 0) size += CodedOutputStream.computeInt32Size(7, limit_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetWechatRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetWechatRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetWechatRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
      public Builder setUserId(int value) { copyOnWrite(); instance.setUserId(value); return this; }
      public Builder setTimeStamp(String value) {
        copyOnWrite(); instance.setTimeStamp(value); return this;
      }
      public Builder setTimeStampBefore(String value) {
        copyOnWrite(); instance.setTimeStampBefore(value); return this;
      }
      public Builder setPage(int value) { copyOnWrite(); instance.setPage(value); return this; }
      public Builder setLimit(int value) { copyOnWrite(); instance.setLimit(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetWechatRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetWechatRequest other = (GetWechatRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
          userId_ = visitor.visitInt(hasUserId(), userId_, other.hasUserId(), other.userId_);
          timeStamp_ = visitor.visitString(hasTimeStamp(), timeStamp_, other.hasTimeStamp(),
              other.timeStamp_);
          timeStampBefore_ = visitor.visitString(hasTimeStampBefore(), timeStampBefore_,
              other.hasTimeStampBefore(), other.timeStampBefore_);
          page_ = visitor.visitInt(hasPage(), page_, other.hasPage(), other.page_);
          limit_ = visitor.visitInt(hasLimit(), limit_, other.hasLimit(), other.limit_);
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
                case 16: bitField0_ |= 0x2; deviceId_ = input.readInt32(); break;
                case 24: bitField0_ |= 0x4; userId_ = input.readInt32(); break;
                case 34: bitField0_ |= 0x8; timeStamp_ = input.readString(); break;
                case 42: bitField0_ |= 0x10; timeStampBefore_ = input.readString(); break;
                case 48: bitField0_ |= 0x20; page_ = input.readInt32(); break;
                case 56: bitField0_ |= 0x40; limit_ = input.readInt32(); break;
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

    private static final GetWechatRequest DEFAULT_INSTANCE = new GetWechatRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetWechatRequest> PARSER =
        new DefaultInstanceBasedParser<GetWechatRequest>(DEFAULT_INSTANCE);
    public static GetWechatRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetWechatRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code GetWechatResponse} */
  public static final class GetWechatResponse
      extends GeneratedMessageLite<GetWechatResponse, GetWechatResponse.Builder> {
    private GetWechatResponse() {
      items_ = emptyProtobufList();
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
    private ProtobufList<WeChatItem> items_;
    /** <code>repeated WeChatItem items = 2;</code> */
    public java.util.List<WeChatItem> getItemsList() { return items_; }
    public int getItemsCount() { return items_.size(); }
    public WeChatItem getItems(int index) { return items_.get(index); }
    private void ensureItemsIsMutable() {
      if (!items_.isModifiable()) items_ = GeneratedMessageLite.mutableCopy(items_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      for (int i = 0; i < items_.size(); i++) output.writeMessage(2, items_.get(i));
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      for (int i = 0; i < items_.size(); i++) size += CodedOutputStream.computeMessageSize(2,
          items_.get(i));
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetWechatResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetWechatResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetWechatResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder addItems(WeChatItem value) {
        copyOnWrite(); instance.ensureItemsIsMutable(); instance.items_.add(notNull(
            value)); return this;
      }
      public Builder addAllItems(Iterable<? extends WeChatItem> values) {
        copyOnWrite(); instance.ensureItemsIsMutable(); AbstractMessageLite.Builder.addAll(values,
            instance.items_); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetWechatResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          items_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetWechatResponse other = (GetWechatResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          items_ = visitor.visitList(items_, other.items_);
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
                  ensureItemsIsMutable();
                  items_.add(input.readMessage(WeChatItem.parser(), extensionRegistry));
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

    private static final GetWechatResponse DEFAULT_INSTANCE = new GetWechatResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetWechatResponse> PARSER =
        new DefaultInstanceBasedParser<GetWechatResponse>(DEFAULT_INSTANCE);
    public static GetWechatResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetWechatResponse> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code DelWechatRequest} */
  public static final class DelWechatRequest
      extends GeneratedMessageLite<DelWechatRequest, DelWechatRequest.Builder> {
    private DelWechatRequest() {
      id_ = emptyIntList();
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
    private IntList id_;
    /** <code>repeated int32 id = 2;</code> */
    public java.util.List<Integer> getIdList() { return id_; }
    public int getIdCount() { return id_.size(); }
    public int getId(int index) { return id_.getInt(index); }
    private void ensureIdIsMutable() {
      if (!id_.isModifiable()) id_ = GeneratedMessageLite.mutableCopy(id_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      for (int i = 0; i < id_.size(); i++) output.writeInt32(2, id_.getInt(i));
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      for (int i = 0; i < id_.size(); i++) size += CodedOutputStream.computeInt32SizeNoTag(
          id_.getInt(i));
      size += 1 * id_.size();
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static DelWechatRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DelWechatRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<DelWechatRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder addId(int value) {
        copyOnWrite(); instance.ensureIdIsMutable(); instance.id_.addInt(value); return this;
      }
      public Builder addAllId(Iterable<? extends Integer> values) {
        copyOnWrite(); instance.ensureIdIsMutable(); AbstractMessageLite.Builder.addAll(values,
            instance.id_); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new DelWechatRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          id_.makeImmutable();
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          DelWechatRequest other = (DelWechatRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          id_ = visitor.visitIntList(id_, other.id_);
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
                case 16: ensureIdIsMutable(); id_.addInt(input.readInt32()); break;
                case 18: {
                  int limit = input.pushLimit(input.readRawVarint32());
                  ensureIdIsMutable();
                  while (input.getBytesUntilLimit() > 0) id_.addInt(input.readInt32());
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

    private static final DelWechatRequest DEFAULT_INSTANCE = new DelWechatRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<DelWechatRequest> PARSER =
        new DefaultInstanceBasedParser<DelWechatRequest>(DEFAULT_INSTANCE);
    public static DelWechatRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<DelWechatRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code DelWechatResponse} */
  public static final class DelWechatResponse
      extends GeneratedMessageLite<DelWechatResponse, DelWechatResponse.Builder> {
    private DelWechatResponse() {}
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

    public static DelWechatResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DelWechatResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<DelWechatResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new DelWechatResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          DelWechatResponse other = (DelWechatResponse) arg1;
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

    private static final DelWechatResponse DEFAULT_INSTANCE = new DelWechatResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<DelWechatResponse> PARSER =
        new DefaultInstanceBasedParser<DelWechatResponse>(DEFAULT_INSTANCE);
    public static DelWechatResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<DelWechatResponse> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code GetJsonRequest} */
  public static final class GetJsonRequest
      extends GeneratedMessageLite<GetJsonRequest, GetJsonRequest.Builder> {
    private GetJsonRequest() {}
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
    private int deviceId_;
    /** <code>optional int32 deviceId = 2;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceId_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceId_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetJsonRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetJsonRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetJsonRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetJsonRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetJsonRequest other = (GetJsonRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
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
                case 16: bitField0_ |= 0x2; deviceId_ = input.readInt32(); break;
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

    private static final GetJsonRequest DEFAULT_INSTANCE = new GetJsonRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetJsonRequest> PARSER =
        new DefaultInstanceBasedParser<GetJsonRequest>(DEFAULT_INSTANCE);
    public static GetJsonRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetJsonRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code GetJsonResponse} */
  public static final class GetJsonResponse
      extends GeneratedMessageLite<GetJsonResponse, GetJsonResponse.Builder> {
    private GetJsonResponse() {
      json_ = "";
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
    private String json_;
    /** <code>optional string json = 2;</code> */
    public boolean hasJson() { return (bitField0_ & 0x2) != 0; }
    public String getJson() { return json_; }
    private void setJson(String value) { json_ = notNull(value); bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) output.writeString(2, json_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, json_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GetJsonResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetJsonResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<GetJsonResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder setJson(String value) { copyOnWrite(); instance.setJson(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new GetJsonResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetJsonResponse other = (GetJsonResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          json_ = visitor.visitString(hasJson(), json_, other.hasJson(), other.json_);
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
                case 18: bitField0_ |= 0x2; json_ = input.readString(); break;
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

    private static final GetJsonResponse DEFAULT_INSTANCE = new GetJsonResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<GetJsonResponse> PARSER =
        new DefaultInstanceBasedParser<GetJsonResponse>(DEFAULT_INSTANCE);
    public static GetJsonResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<GetJsonResponse> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code ClientDpRequest} */
  public static final class ClientDpRequest
      extends GeneratedMessageLite<ClientDpRequest, ClientDpRequest.Builder> {
    private ClientDpRequest() {}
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
    private int deviceid_;
    /** <code>optional int32 deviceid = 2;</code> */
    public boolean hasDeviceid() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceid() { return deviceid_; }
    private void setDeviceid(int value) { deviceid_ = value; bitField0_ |= 0x2; }
    private int dpid_;
    /** <code>optional int32 dpid = 3;</code> */
    public boolean hasDpid() { return (bitField0_ & 0x4) != 0; }
    public int getDpid() { return dpid_; }
    private void setDpid(int value) { dpid_ = value; bitField0_ |= 0x4; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceid_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, dpid_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceid_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, dpid_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ClientDpRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ClientDpRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<ClientDpRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDeviceid(int value) {
        copyOnWrite(); instance.setDeviceid(value); return this;
      }
      public Builder setDpid(int value) { copyOnWrite(); instance.setDpid(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new ClientDpRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ClientDpRequest other = (ClientDpRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceid_ = visitor.visitInt(hasDeviceid(), deviceid_, other.hasDeviceid(),
              other.deviceid_);
          dpid_ = visitor.visitInt(hasDpid(), dpid_, other.hasDpid(), other.dpid_);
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
                case 16: bitField0_ |= 0x2; deviceid_ = input.readInt32(); break;
                case 24: bitField0_ |= 0x4; dpid_ = input.readInt32(); break;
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

    private static final ClientDpRequest DEFAULT_INSTANCE = new ClientDpRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<ClientDpRequest> PARSER =
        new DefaultInstanceBasedParser<ClientDpRequest>(DEFAULT_INSTANCE);
    public static ClientDpRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<ClientDpRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code ClientDpResponse} */
  public static final class ClientDpResponse
      extends GeneratedMessageLite<ClientDpResponse, ClientDpResponse.Builder> {
    private ClientDpResponse() {
      data_ = ByteString.EMPTY;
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
    private int dpid_;
    /** <code>optional int32 dpid = 3;</code> */
    public boolean hasDpid() { return (bitField0_ & 0x4) != 0; }
    public int getDpid() { return dpid_; }
    private void setDpid(int value) { dpid_ = value; bitField0_ |= 0x4; }
    private int len_;
    /** <code>optional int32 len = 4;</code> */
    public boolean hasLen() { return (bitField0_ & 0x8) != 0; }
    public int getLen() { return len_; }
    private void setLen(int value) { len_ = value; bitField0_ |= 0x8; }
    private ByteString data_;
    /** <code>optional bytes data = 5;</code> */
    public boolean hasData() { return (bitField0_ & 0x10) != 0; }
    public ByteString getData() { return data_; }
    private void setData(ByteString value) { data_ = notNull(value); bitField0_ |= 0x10; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, type_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, dpid_);
      if ((bitField0_ & 0x8) != 0) output.writeInt32(4, len_);
      if ((bitField0_ & 0x10) != 0) output.writeBytes(5, data_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, type_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, dpid_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeInt32Size(4, len_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeBytesSize(5, data_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ClientDpResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ClientDpResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<ClientDpResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder setType(int value) { copyOnWrite(); instance.setType(value); return this; }
      public Builder setDpid(int value) { copyOnWrite(); instance.setDpid(value); return this; }
      public Builder setLen(int value) { copyOnWrite(); instance.setLen(value); return this; }
      public Builder setData(ByteString value) {
        copyOnWrite(); instance.setData(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new ClientDpResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ClientDpResponse other = (ClientDpResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          type_ = visitor.visitInt(hasType(), type_, other.hasType(), other.type_);
          dpid_ = visitor.visitInt(hasDpid(), dpid_, other.hasDpid(), other.dpid_);
          len_ = visitor.visitInt(hasLen(), len_, other.hasLen(), other.len_);
          data_ = visitor.visitByteString(hasData(), data_, other.hasData(), other.data_);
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
                case 24: bitField0_ |= 0x4; dpid_ = input.readInt32(); break;
                case 32: bitField0_ |= 0x8; len_ = input.readInt32(); break;
                case 42: bitField0_ |= 0x10; data_ = input.readBytes(); break;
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

    private static final ClientDpResponse DEFAULT_INSTANCE = new ClientDpResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<ClientDpResponse> PARSER =
        new DefaultInstanceBasedParser<ClientDpResponse>(DEFAULT_INSTANCE);
    public static ClientDpResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<ClientDpResponse> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code ClientCtrlDpRequest} */
  public static final class ClientCtrlDpRequest
      extends GeneratedMessageLite<ClientCtrlDpRequest, ClientCtrlDpRequest.Builder> {
    private ClientCtrlDpRequest() {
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
    private int deviceid_;
    /** <code>optional int32 deviceid = 2;</code> */
    public boolean hasDeviceid() { return (bitField0_ & 0x2) != 0; }
    public int getDeviceid() { return deviceid_; }
    private void setDeviceid(int value) { deviceid_ = value; bitField0_ |= 0x2; }
    private int type_;
    /** <code>optional int32 type = 3;</code> */
    public boolean hasType() { return (bitField0_ & 0x4) != 0; }
    public int getType() { return type_; }
    private void setType(int value) { type_ = value; bitField0_ |= 0x4; }
    private int dptype_;
    /** <code>optional int32 dptype = 4;</code> */
    public boolean hasDptype() { return (bitField0_ & 0x8) != 0; }
    public int getDptype() { return dptype_; }
    private void setDptype(int value) { dptype_ = value; bitField0_ |= 0x8; }
    private int len_;
    /** <code>optional int32 len = 5;</code> */
    public boolean hasLen() { return (bitField0_ & 0x10) != 0; }
    public int getLen() { return len_; }
    private void setLen(int value) { len_ = value; bitField0_ |= 0x10; }
    private int dpid_;
    /** <code>optional int32 dpid = 6;</code> */
    public boolean hasDpid() { return (bitField0_ & 0x20) != 0; }
    public int getDpid() { return dpid_; }
    private void setDpid(int value) { dpid_ = value; bitField0_ |= 0x20; }
    private ByteString data_;
    /** <code>optional bytes data = 7;</code> */
    public boolean hasData() { return (bitField0_ & 0x40) != 0; }
    public ByteString getData() { return data_; }
    private void setData(ByteString value) { data_ = notNull(value); bitField0_ |= 0x40; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, deviceid_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, type_);
      if ((bitField0_ & 0x8) != 0) output.writeInt32(4, dptype_);
      if ((bitField0_ & 0x10) != 0) output.writeInt32(5, len_);
      if ((bitField0_ & 0x20) != 0) output.writeInt32(6, dpid_);
      if ((bitField0_ & 0x40) != 0) output.writeBytes(7, data_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1, getPrimaryReq());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, deviceid_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, type_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeInt32Size(4, dptype_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeInt32Size(5, len_);
      if ((bitField0_ & 0x20) != 0) size += CodedOutputStream.computeInt32Size(6, dpid_);
      if ((bitField0_ & 0x40) != 0) size += CodedOutputStream.computeBytesSize(7, data_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ClientCtrlDpRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ClientCtrlDpRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<ClientCtrlDpRequest, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryReq(BaseRequest value) {
        copyOnWrite(); instance.setPrimaryReq(value); return this;
      }
      public Builder setDeviceid(int value) {
        copyOnWrite(); instance.setDeviceid(value); return this;
      }
      public Builder setType(int value) { copyOnWrite(); instance.setType(value); return this; }
      public Builder setDptype(int value) { copyOnWrite(); instance.setDptype(value); return this; }
      public Builder setLen(int value) { copyOnWrite(); instance.setLen(value); return this; }
      public Builder setDpid(int value) { copyOnWrite(); instance.setDpid(value); return this; }
      public Builder setData(ByteString value) {
        copyOnWrite(); instance.setData(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new ClientCtrlDpRequest();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ClientCtrlDpRequest other = (ClientCtrlDpRequest) arg1;
          primaryReq_ = visitor.visitMessage(primaryReq_, other.primaryReq_);
          deviceid_ = visitor.visitInt(hasDeviceid(), deviceid_, other.hasDeviceid(),
              other.deviceid_);
          type_ = visitor.visitInt(hasType(), type_, other.hasType(), other.type_);
          dptype_ = visitor.visitInt(hasDptype(), dptype_, other.hasDptype(), other.dptype_);
          len_ = visitor.visitInt(hasLen(), len_, other.hasLen(), other.len_);
          dpid_ = visitor.visitInt(hasDpid(), dpid_, other.hasDpid(), other.dpid_);
          data_ = visitor.visitByteString(hasData(), data_, other.hasData(), other.data_);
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
                case 16: bitField0_ |= 0x2; deviceid_ = input.readInt32(); break;
                case 24: bitField0_ |= 0x4; type_ = input.readInt32(); break;
                case 32: bitField0_ |= 0x8; dptype_ = input.readInt32(); break;
                case 40: bitField0_ |= 0x10; len_ = input.readInt32(); break;
                case 48: bitField0_ |= 0x20; dpid_ = input.readInt32(); break;
                case 58: bitField0_ |= 0x40; data_ = input.readBytes(); break;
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

    private static final ClientCtrlDpRequest DEFAULT_INSTANCE = new ClientCtrlDpRequest();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<ClientCtrlDpRequest> PARSER =
        new DefaultInstanceBasedParser<ClientCtrlDpRequest>(DEFAULT_INSTANCE);
    public static ClientCtrlDpRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<ClientCtrlDpRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code ClientCtrlDpResponse} */
  public static final class ClientCtrlDpResponse
      extends GeneratedMessageLite<ClientCtrlDpResponse, ClientCtrlDpResponse.Builder> {
    private ClientCtrlDpResponse() {}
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
    private int dpid_;
    /** <code>optional int32 dpid = 2;</code> */
    public boolean hasDpid() { return (bitField0_ & 0x2) != 0; }
    public int getDpid() { return dpid_; }
    private void setDpid(int value) { dpid_ = value; bitField0_ |= 0x2; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeMessage(1, getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) output.writeInt32(2, dpid_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeMessageSize(1,
          getPrimaryResp());
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeInt32Size(2, dpid_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ClientCtrlDpResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ClientCtrlDpResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<ClientCtrlDpResponse, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setPrimaryResp(BaseResponse value) {
        copyOnWrite(); instance.setPrimaryResp(value); return this;
      }
      public Builder setDpid(int value) { copyOnWrite(); instance.setDpid(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new ClientCtrlDpResponse();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ClientCtrlDpResponse other = (ClientCtrlDpResponse) arg1;
          primaryResp_ = visitor.visitMessage(primaryResp_, other.primaryResp_);
          dpid_ = visitor.visitInt(hasDpid(), dpid_, other.hasDpid(), other.dpid_);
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
                case 16: bitField0_ |= 0x2; dpid_ = input.readInt32(); break;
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

    private static final ClientCtrlDpResponse DEFAULT_INSTANCE = new ClientCtrlDpResponse();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<ClientCtrlDpResponse> PARSER =
        new DefaultInstanceBasedParser<ClientCtrlDpResponse>(DEFAULT_INSTANCE);
    public static ClientCtrlDpResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<ClientCtrlDpResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code AppMediaItem} */
  public static final class AppMediaItem
      extends GeneratedMessageLite<AppMediaItem, AppMediaItem.Builder> {
    private AppMediaItem() {
      name_ = "";
      url_ = "";
      picUrl_ = "";
      artist_ = "";
      albumName_ = "";
    }
    private int bitField0_;
    private int id_;
    /** <code>optional int32 id = 1;</code> */
    public boolean hasId() { return (bitField0_ & 0x1) != 0; }
    public int getId() { return id_; }
    private void setId(int value) { id_ = value; bitField0_ |= 0x1; }
    private String name_;
    /** <code>optional string name = 2;</code> */
    public boolean hasName() { return (bitField0_ & 0x2) != 0; }
    public String getName() { return name_; }
    private void setName(String value) { name_ = notNull(value); bitField0_ |= 0x2; }
    private String url_;
    /** <code>optional string url = 3;</code> */
    public boolean hasUrl() { return (bitField0_ & 0x4) != 0; }
    public String getUrl() { return url_; }
    private void setUrl(String value) { url_ = notNull(value); bitField0_ |= 0x4; }
    private int size_;
    /** <code>optional int32 size = 4;</code> */
    public boolean hasSize() { return (bitField0_ & 0x8) != 0; }
    public int getSize() { return size_; }
    private void setSize(int value) { size_ = value; bitField0_ |= 0x8; }
    private int albumID_;
    /** <code>optional int32 albumID = 5;</code> */
    public boolean hasAlbumID() { return (bitField0_ & 0x10) != 0; }
    public int getAlbumID() { return albumID_; }
    private void setAlbumID(int value) { albumID_ = value; bitField0_ |= 0x10; }
    private int duration_;
    /** <code>optional int32 duration = 6;</code> */
    public boolean hasDuration() { return (bitField0_ & 0x20) != 0; }
    public int getDuration() { return duration_; }
    private void setDuration(int value) { duration_ = value; bitField0_ |= 0x20; }
    private String picUrl_;
    /** <code>optional string picUrl = 7;</code> */
    public boolean hasPicUrl() { return (bitField0_ & 0x40) != 0; }
    public String getPicUrl() { return picUrl_; }
    private void setPicUrl(String value) { picUrl_ = notNull(value); bitField0_ |= 0x40; }
    private String artist_;
    /** <code>optional string artist = 8;</code> */
    public boolean hasArtist() { return (bitField0_ & 0x80) != 0; }
    public String getArtist() { return artist_; }
    private void setArtist(String value) { artist_ = notNull(value); bitField0_ |= 0x80; }
    private int playState_;
    /** <code>optional int32 playState = 9;</code> */
    public boolean hasPlayState() { return (bitField0_ & 0x100) != 0; }
    public int getPlayState() { return playState_; }
    private void setPlayState(int value) { playState_ = value; bitField0_ |= 0x100; }
    private String albumName_;
    /** <code>optional string albumName = 10;</code> */
    public boolean hasAlbumName() { return (bitField0_ & 0x200) != 0; }
    public String getAlbumName() { return albumName_; }
    private void setAlbumName(String value) { albumName_ = notNull(value); bitField0_ |= 0x200; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeInt32(1, id_);
      if ((bitField0_ & 0x2) != 0) output.writeString(2, name_);
      if ((bitField0_ & 0x4) != 0) output.writeString(3, url_);
      if ((bitField0_ & 0x8) != 0) output.writeInt32(4, size_);
      if ((bitField0_ & 0x10) != 0) output.writeInt32(5, albumID_);
      if ((bitField0_ & 0x20) != 0) output.writeInt32(6, duration_);
      if ((bitField0_ & 0x40) != 0) output.writeString(7, picUrl_);
      if ((bitField0_ & 0x80) != 0) output.writeString(8, artist_);
      if ((bitField0_ & 0x100) != 0) output.writeInt32(9, playState_);
      if ((bitField0_ & 0x200) != 0) output.writeString(10, albumName_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeInt32Size(1, id_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, name_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeStringSize(3, url_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeInt32Size(4, size_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeInt32Size(5, albumID_);
      if ((bitField0_ & 0x20) != 0) size += CodedOutputStream.computeInt32Size(6, duration_);
      if ((bitField0_ & 0x40) != 0) size += CodedOutputStream.computeStringSize(7, picUrl_);
      if ((bitField0_ & 0x80) != 0) size += CodedOutputStream.computeStringSize(8, artist_);
      if ((bitField0_ & 0x100) != 0) size += CodedOutputStream.computeInt32Size(9, playState_);
      if ((bitField0_ & 0x200) != 0) size += CodedOutputStream.computeStringSize(10, albumName_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static AppMediaItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppMediaItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<AppMediaItem, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setId(int value) { copyOnWrite(); instance.setId(value); return this; }
      public Builder setName(String value) { copyOnWrite(); instance.setName(value); return this; }
      public Builder setUrl(String value) { copyOnWrite(); instance.setUrl(value); return this; }
      public Builder setSize(int value) { copyOnWrite(); instance.setSize(value); return this; }
      public Builder setAlbumID(int value) {
        copyOnWrite(); instance.setAlbumID(value); return this;
      }
      public Builder setDuration(int value) {
        copyOnWrite(); instance.setDuration(value); return this;
      }
      public Builder setPicUrl(String value) {
        copyOnWrite(); instance.setPicUrl(value); return this;
      }
      public Builder setArtist(String value) {
        copyOnWrite(); instance.setArtist(value); return this;
      }
      public Builder setPlayState(int value) {
        copyOnWrite(); instance.setPlayState(value); return this;
      }
      public Builder setAlbumName(String value) {
        copyOnWrite(); instance.setAlbumName(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new AppMediaItem();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AppMediaItem other = (AppMediaItem) arg1;
          id_ = visitor.visitInt(hasId(), id_, other.hasId(), other.id_);
          name_ = visitor.visitString(hasName(), name_, other.hasName(), other.name_);
          url_ = visitor.visitString(hasUrl(), url_, other.hasUrl(), other.url_);
          size_ = visitor.visitInt(hasSize(), size_, other.hasSize(), other.size_);
          albumID_ = visitor.visitInt(hasAlbumID(), albumID_, other.hasAlbumID(), other.albumID_);
          duration_ = visitor.visitInt(hasDuration(), duration_, other.hasDuration(),
              other.duration_);
          picUrl_ = visitor.visitString(hasPicUrl(), picUrl_, other.hasPicUrl(), other.picUrl_);
          artist_ = visitor.visitString(hasArtist(), artist_, other.hasArtist(), other.artist_);
          playState_ = visitor.visitInt(hasPlayState(), playState_, other.hasPlayState(),
              other.playState_);
          albumName_ = visitor.visitString(hasAlbumName(), albumName_, other.hasAlbumName(),
              other.albumName_);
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
                case 8: bitField0_ |= 0x1; id_ = input.readInt32(); break;
                case 18: bitField0_ |= 0x2; name_ = input.readString(); break;
                case 26: bitField0_ |= 0x4; url_ = input.readString(); break;
                case 32: bitField0_ |= 0x8; size_ = input.readInt32(); break;
                case 40: bitField0_ |= 0x10; albumID_ = input.readInt32(); break;
                case 48: bitField0_ |= 0x20; duration_ = input.readInt32(); break;
                case 58: bitField0_ |= 0x40; picUrl_ = input.readString(); break;
                case 66: bitField0_ |= 0x80; artist_ = input.readString(); break;
                case 72: bitField0_ |= 0x100; playState_ = input.readInt32(); break;
                case 82: bitField0_ |= 0x200; albumName_ = input.readString(); break;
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

    private static final AppMediaItem DEFAULT_INSTANCE = new AppMediaItem();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<AppMediaItem> PARSER = new DefaultInstanceBasedParser<AppMediaItem>(
        DEFAULT_INSTANCE);
    public static AppMediaItem getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<AppMediaItem> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code AppAlbumItem} */
  public static final class AppAlbumItem
      extends GeneratedMessageLite<AppAlbumItem, AppAlbumItem.Builder> {
    private AppAlbumItem() {
      albumName_ = "";
      albumIconUrl_ = "";
      abilityValue_ = "";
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
    private String albumIconUrl_;
    /** <code>optional string albumIconUrl = 3;</code> */
    public boolean hasAlbumIconUrl() { return (bitField0_ & 0x4) != 0; }
    public String getAlbumIconUrl() { return albumIconUrl_; }
    private void setAlbumIconUrl(String value) {
      albumIconUrl_ = notNull(value); bitField0_ |= 0x4;
    }
    private int mediaNum_;
    /** <code>optional int32 mediaNum = 4;</code> */
    public boolean hasMediaNum() { return (bitField0_ & 0x8) != 0; }
    public int getMediaNum() { return mediaNum_; }
    private void setMediaNum(int value) { mediaNum_ = value; bitField0_ |= 0x8; }
    private String abilityValue_;
    /** <code>optional string abilityValue = 5;</code> */
    public boolean hasAbilityValue() { return (bitField0_ & 0x10) != 0; }
    public String getAbilityValue() { return abilityValue_; }
    private void setAbilityValue(String value) {
      abilityValue_ = notNull(value); bitField0_ |= 0x10;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeInt32(1, albumId_);
      if ((bitField0_ & 0x2) != 0) output.writeString(2, albumName_);
      if ((bitField0_ & 0x4) != 0) output.writeString(3, albumIconUrl_);
      if ((bitField0_ & 0x8) != 0) output.writeInt32(4, mediaNum_);
      if ((bitField0_ & 0x10) != 0) output.writeString(5, abilityValue_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeInt32Size(1, albumId_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, albumName_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeStringSize(3, albumIconUrl_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeInt32Size(4, mediaNum_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeStringSize(5, abilityValue_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static AppAlbumItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppAlbumItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<AppAlbumItem, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setAlbumId(int value) {
        copyOnWrite(); instance.setAlbumId(value); return this;
      }
      public Builder setAlbumName(String value) {
        copyOnWrite(); instance.setAlbumName(value); return this;
      }
      public Builder setAlbumIconUrl(String value) {
        copyOnWrite(); instance.setAlbumIconUrl(value); return this;
      }
      public Builder setMediaNum(int value) {
        copyOnWrite(); instance.setMediaNum(value); return this;
      }
      public Builder setAbilityValue(String value) {
        copyOnWrite(); instance.setAbilityValue(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new AppAlbumItem();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AppAlbumItem other = (AppAlbumItem) arg1;
          albumId_ = visitor.visitInt(hasAlbumId(), albumId_, other.hasAlbumId(), other.albumId_);
          albumName_ = visitor.visitString(hasAlbumName(), albumName_, other.hasAlbumName(),
              other.albumName_);
          albumIconUrl_ = visitor.visitString(hasAlbumIconUrl(), albumIconUrl_,
              other.hasAlbumIconUrl(), other.albumIconUrl_);
          mediaNum_ = visitor.visitInt(hasMediaNum(), mediaNum_, other.hasMediaNum(),
              other.mediaNum_);
          abilityValue_ = visitor.visitString(hasAbilityValue(), abilityValue_,
              other.hasAbilityValue(), other.abilityValue_);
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
                case 26: bitField0_ |= 0x4; albumIconUrl_ = input.readString(); break;
                case 32: bitField0_ |= 0x8; mediaNum_ = input.readInt32(); break;
                case 42: bitField0_ |= 0x10; abilityValue_ = input.readString(); break;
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

    private static final AppAlbumItem DEFAULT_INSTANCE = new AppAlbumItem();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<AppAlbumItem> PARSER = new DefaultInstanceBasedParser<AppAlbumItem>(
        DEFAULT_INSTANCE);
    public static AppAlbumItem getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<AppAlbumItem> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code AppMediaStateItem} */
  public static final class AppMediaStateItem
      extends GeneratedMessageLite<AppMediaStateItem, AppMediaStateItem.Builder> {
    private AppMediaStateItem() {
      listId_ = "";
    }
    private int bitField0_;
    private int type_;
    /** <code>optional int32 type = 1;</code> */
    public boolean hasType() { return (bitField0_ & 0x1) != 0; }
    public int getType() { return type_; }
    private void setType(int value) { type_ = value; bitField0_ |= 0x1; }
    private String listId_;
    /** <code>optional string listId = 2;</code> */
    public boolean hasListId() { return (bitField0_ & 0x2) != 0; }
    public String getListId() { return listId_; }
    private void setListId(String value) { listId_ = notNull(value); bitField0_ |= 0x2; }
    private int seq_;
    /** <code>optional int32 seq = 3;</code> */
    public boolean hasSeq() { return (bitField0_ & 0x4) != 0; }
    public int getSeq() { return seq_; }
    private void setSeq(int value) { seq_ = value; bitField0_ |= 0x4; }
    private int event_;
    /** <code>optional int32 event = 4;</code> */
    public boolean hasEvent() { return (bitField0_ & 0x8) != 0; }
    public int getEvent() { return event_; }
    private void setEvent(int value) { event_ = value; bitField0_ |= 0x8; }
    private int mode_;
    /** <code>optional int32 mode = 5;</code> */
    public boolean hasMode() { return (bitField0_ & 0x10) != 0; }
    public int getMode() { return mode_; }
    private void setMode(int value) { mode_ = value; bitField0_ |= 0x10; }
    private int duration_;
    /** <code>optional int32 duration = 6;</code> */
    public boolean hasDuration() { return (bitField0_ & 0x20) != 0; }
    public int getDuration() { return duration_; }
    private void setDuration(int value) { duration_ = value; bitField0_ |= 0x20; }
    private int position_;
    /** <code>optional int32 position = 7;</code> */
    public boolean hasPosition() { return (bitField0_ & 0x40) != 0; }
    public int getPosition() { return position_; }
    private void setPosition(int value) { position_ = value; bitField0_ |= 0x40; }
    private int volume_;
    /** <code>optional int32 volume = 8;</code> */
    public boolean hasVolume() { return (bitField0_ & 0x80) != 0; }
    public int getVolume() { return volume_; }
    private void setVolume(int value) { volume_ = value; bitField0_ |= 0x80; }
    private int status_;
    /** <code>optional int32 status = 9;</code> */
    public boolean hasStatus() { return (bitField0_ & 0x100) != 0; }
    public int getStatus() { return status_; }
    private void setStatus(int value) { status_ = value; bitField0_ |= 0x100; }
    private int isCollected_;
    /** <code>optional int32 isCollected = 10;</code> */
    public boolean hasIsCollected() { return (bitField0_ & 0x200) != 0; }
    public int getIsCollected() { return isCollected_; }
    private void setIsCollected(int value) { isCollected_ = value; bitField0_ |= 0x200; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeInt32(1, type_);
      if ((bitField0_ & 0x2) != 0) output.writeString(2, listId_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, seq_);
      if ((bitField0_ & 0x8) != 0) output.writeInt32(4, event_);
      if ((bitField0_ & 0x10) != 0) output.writeInt32(5, mode_);
      if ((bitField0_ & 0x20) != 0) output.writeInt32(6, duration_);
      if ((bitField0_ & 0x40) != 0) output.writeInt32(7, position_);
      if ((bitField0_ & 0x80) != 0) output.writeInt32(8, volume_);
      if ((bitField0_ & 0x100) != 0) output.writeInt32(9, status_);
      if ((bitField0_ & 0x200) != 0) output.writeInt32(10, isCollected_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeInt32Size(1, type_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, listId_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, seq_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeInt32Size(4, event_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeInt32Size(5, mode_);
      if ((bitField0_ & 0x20) != 0) size += CodedOutputStream.computeInt32Size(6, duration_);
      if ((bitField0_ & 0x40) != 0) size += CodedOutputStream.computeInt32Size(7, position_);
      if ((bitField0_ & 0x80) != 0) size += CodedOutputStream.computeInt32Size(8, volume_);
      if ((bitField0_ & 0x100) != 0) size += CodedOutputStream.computeInt32Size(9, status_);
      if ((bitField0_ & 0x200) != 0) size += CodedOutputStream.computeInt32Size(10, isCollected_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static AppMediaStateItem parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppMediaStateItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<AppMediaStateItem, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setType(int value) { copyOnWrite(); instance.setType(value); return this; }
      public Builder setListId(String value) {
        copyOnWrite(); instance.setListId(value); return this;
      }
      public Builder setSeq(int value) { copyOnWrite(); instance.setSeq(value); return this; }
      public Builder setEvent(int value) { copyOnWrite(); instance.setEvent(value); return this; }
      public Builder setMode(int value) { copyOnWrite(); instance.setMode(value); return this; }
      public Builder setDuration(int value) {
        copyOnWrite(); instance.setDuration(value); return this;
      }
      public Builder setPosition(int value) {
        copyOnWrite(); instance.setPosition(value); return this;
      }
      public Builder setVolume(int value) { copyOnWrite(); instance.setVolume(value); return this; }
      public Builder setStatus(int value) { copyOnWrite(); instance.setStatus(value); return this; }
      public Builder setIsCollected(int value) {
        copyOnWrite(); instance.setIsCollected(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new AppMediaStateItem();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AppMediaStateItem other = (AppMediaStateItem) arg1;
          type_ = visitor.visitInt(hasType(), type_, other.hasType(), other.type_);
          listId_ = visitor.visitString(hasListId(), listId_, other.hasListId(), other.listId_);
          seq_ = visitor.visitInt(hasSeq(), seq_, other.hasSeq(), other.seq_);
          event_ = visitor.visitInt(hasEvent(), event_, other.hasEvent(), other.event_);
          mode_ = visitor.visitInt(hasMode(), mode_, other.hasMode(), other.mode_);
          duration_ = visitor.visitInt(hasDuration(), duration_, other.hasDuration(),
              other.duration_);
          position_ = visitor.visitInt(hasPosition(), position_, other.hasPosition(),
              other.position_);
          volume_ = visitor.visitInt(hasVolume(), volume_, other.hasVolume(), other.volume_);
          status_ = visitor.visitInt(hasStatus(), status_, other.hasStatus(), other.status_);
          isCollected_ = visitor.visitInt(hasIsCollected(), isCollected_, other.hasIsCollected(),
              other.isCollected_);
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
                case 18: bitField0_ |= 0x2; listId_ = input.readString(); break;
                case 24: bitField0_ |= 0x4; seq_ = input.readInt32(); break;
                case 32: bitField0_ |= 0x8; event_ = input.readInt32(); break;
                case 40: bitField0_ |= 0x10; mode_ = input.readInt32(); break;
                case 48: bitField0_ |= 0x20; duration_ = input.readInt32(); break;
                case 56: bitField0_ |= 0x40; position_ = input.readInt32(); break;
                case 64: bitField0_ |= 0x80; volume_ = input.readInt32(); break;
                case 72: bitField0_ |= 0x100; status_ = input.readInt32(); break;
                case 80: bitField0_ |= 0x200; isCollected_ = input.readInt32(); break;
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

    private static final AppMediaStateItem DEFAULT_INSTANCE = new AppMediaStateItem();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<AppMediaStateItem> PARSER =
        new DefaultInstanceBasedParser<AppMediaStateItem>(DEFAULT_INSTANCE);
    public static AppMediaStateItem getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<AppMediaStateItem> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code ContactItem} */
  public static final class ContactItem
      extends GeneratedMessageLite<ContactItem, ContactItem.Builder> {
    private ContactItem() {
      name_ = "";
      phone_ = "";
    }
    private int bitField0_;
    private int contactId_;
    /** <code>optional int32 contactId = 1;</code> */
    public boolean hasContactId() { return (bitField0_ & 0x1) != 0; }
    public int getContactId() { return contactId_; }
    private void setContactId(int value) { contactId_ = value; bitField0_ |= 0x1; }
    private String name_;
    /** <code>optional string name = 2;</code> */
    public boolean hasName() { return (bitField0_ & 0x2) != 0; }
    public String getName() { return name_; }
    private void setName(String value) { name_ = notNull(value); bitField0_ |= 0x2; }
    private String phone_;
    /** <code>optional string phone = 3;</code> */
    public boolean hasPhone() { return (bitField0_ & 0x4) != 0; }
    public String getPhone() { return phone_; }
    private void setPhone(String value) { phone_ = notNull(value); bitField0_ |= 0x4; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeInt32(1, contactId_);
      if ((bitField0_ & 0x2) != 0) output.writeString(2, name_);
      if ((bitField0_ & 0x4) != 0) output.writeString(3, phone_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeInt32Size(1, contactId_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, name_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeStringSize(3, phone_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ContactItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ContactItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<ContactItem, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setContactId(int value) {
        copyOnWrite(); instance.setContactId(value); return this;
      }
      public Builder setName(String value) { copyOnWrite(); instance.setName(value); return this; }
      public Builder setPhone(String value) {
        copyOnWrite(); instance.setPhone(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new ContactItem();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ContactItem other = (ContactItem) arg1;
          contactId_ = visitor.visitInt(hasContactId(), contactId_, other.hasContactId(),
              other.contactId_);
          name_ = visitor.visitString(hasName(), name_, other.hasName(), other.name_);
          phone_ = visitor.visitString(hasPhone(), phone_, other.hasPhone(), other.phone_);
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
                case 8: bitField0_ |= 0x1; contactId_ = input.readInt32(); break;
                case 18: bitField0_ |= 0x2; name_ = input.readString(); break;
                case 26: bitField0_ |= 0x4; phone_ = input.readString(); break;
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

    private static final ContactItem DEFAULT_INSTANCE = new ContactItem();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<ContactItem> PARSER = new DefaultInstanceBasedParser<ContactItem>(
        DEFAULT_INSTANCE);
    public static ContactItem getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<ContactItem> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code BabyInfoItem} */
  public static final class BabyInfoItem
      extends GeneratedMessageLite<BabyInfoItem, BabyInfoItem.Builder> {
    private BabyInfoItem() {
      babyNick_ = "";
      devName_ = "";
      babyBirth_ = "";
      babyIconUrl_ = "";
    }
    private int bitField0_;
    private String babyNick_;
    /** <code>optional string babyNick = 1;</code> */
    public boolean hasBabyNick() { return (bitField0_ & 0x1) != 0; }
    public String getBabyNick() { return babyNick_; }
    private void setBabyNick(String value) { babyNick_ = notNull(value); bitField0_ |= 0x1; }
    private String devName_;
    /** <code>optional string devName = 2;</code> */
    public boolean hasDevName() { return (bitField0_ & 0x2) != 0; }
    public String getDevName() { return devName_; }
    private void setDevName(String value) { devName_ = notNull(value); bitField0_ |= 0x2; }
    private String babyBirth_;
    /** <code>optional string babyBirth = 3;</code> */
    public boolean hasBabyBirth() { return (bitField0_ & 0x4) != 0; }
    public String getBabyBirth() { return babyBirth_; }
    private void setBabyBirth(String value) { babyBirth_ = notNull(value); bitField0_ |= 0x4; }
    private String babyIconUrl_;
    /** <code>optional string babyIconUrl = 4;</code> */
    public boolean hasBabyIconUrl() { return (bitField0_ & 0x8) != 0; }
    public String getBabyIconUrl() { return babyIconUrl_; }
    private void setBabyIconUrl(String value) { babyIconUrl_ = notNull(value); bitField0_ |= 0x8; }
    private int babyGender_;
    /** <code>optional int32 babyGender = 5;</code> */
    public boolean hasBabyGender() { return (bitField0_ & 0x10) != 0; }
    public int getBabyGender() { return babyGender_; }
    private void setBabyGender(int value) { babyGender_ = value; bitField0_ |= 0x10; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeString(1, babyNick_);
      if ((bitField0_ & 0x2) != 0) output.writeString(2, devName_);
      if ((bitField0_ & 0x4) != 0) output.writeString(3, babyBirth_);
      if ((bitField0_ & 0x8) != 0) output.writeString(4, babyIconUrl_);
      if ((bitField0_ & 0x10) != 0) output.writeInt32(5, babyGender_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeStringSize(1, babyNick_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, devName_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeStringSize(3, babyBirth_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeStringSize(4, babyIconUrl_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeInt32Size(5, babyGender_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static BabyInfoItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BabyInfoItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<BabyInfoItem, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setBabyNick(String value) {
        copyOnWrite(); instance.setBabyNick(value); return this;
      }
      public Builder setDevName(String value) {
        copyOnWrite(); instance.setDevName(value); return this;
      }
      public Builder setBabyBirth(String value) {
        copyOnWrite(); instance.setBabyBirth(value); return this;
      }
      public Builder setBabyIconUrl(String value) {
        copyOnWrite(); instance.setBabyIconUrl(value); return this;
      }
      public Builder setBabyGender(int value) {
        copyOnWrite(); instance.setBabyGender(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new BabyInfoItem();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          BabyInfoItem other = (BabyInfoItem) arg1;
          babyNick_ = visitor.visitString(hasBabyNick(), babyNick_, other.hasBabyNick(),
              other.babyNick_);
          devName_ = visitor.visitString(hasDevName(), devName_, other.hasDevName(),
              other.devName_);
          babyBirth_ = visitor.visitString(hasBabyBirth(), babyBirth_, other.hasBabyBirth(),
              other.babyBirth_);
          babyIconUrl_ = visitor.visitString(hasBabyIconUrl(), babyIconUrl_, other.hasBabyIconUrl(
              ), other.babyIconUrl_);
          babyGender_ = visitor.visitInt(hasBabyGender(), babyGender_, other.hasBabyGender(),
              other.babyGender_);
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
                case 10: bitField0_ |= 0x1; babyNick_ = input.readString(); break;
                case 18: bitField0_ |= 0x2; devName_ = input.readString(); break;
                case 26: bitField0_ |= 0x4; babyBirth_ = input.readString(); break;
                case 34: bitField0_ |= 0x8; babyIconUrl_ = input.readString(); break;
                case 40: bitField0_ |= 0x10; babyGender_ = input.readInt32(); break;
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

    private static final BabyInfoItem DEFAULT_INSTANCE = new BabyInfoItem();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<BabyInfoItem> PARSER = new DefaultInstanceBasedParser<BabyInfoItem>(
        DEFAULT_INSTANCE);
    public static BabyInfoItem getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<BabyInfoItem> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code DeviceInfoItem} */
  public static final class DeviceInfoItem
      extends GeneratedMessageLite<DeviceInfoItem, DeviceInfoItem.Builder> {
    private DeviceInfoItem() {
      name_ = "";
      mac_ = "";
      productType_ = "";
      productName_ = "";
      iconUrl_ = "";
      appkey_ = "";
    }
    private int bitField0_;
    private int deviceId_;
    /** <code>optional int32 deviceId = 1;</code> */
    public boolean hasDeviceId() { return (bitField0_ & 0x1) != 0; }
    public int getDeviceId() { return deviceId_; }
    private void setDeviceId(int value) { deviceId_ = value; bitField0_ |= 0x1; }
    private String name_;
    /** <code>optional string name = 2;</code> */
    public boolean hasName() { return (bitField0_ & 0x2) != 0; }
    public String getName() { return name_; }
    private void setName(String value) { name_ = notNull(value); bitField0_ |= 0x2; }
    private String mac_;
    /** <code>optional string mac = 3;</code> */
    public boolean hasMac() { return (bitField0_ & 0x4) != 0; }
    public String getMac() { return mac_; }
    private void setMac(String value) { mac_ = notNull(value); bitField0_ |= 0x4; }
    private int online_;
    /** <code>optional int32 online = 4;</code> */
    public boolean hasOnline() { return (bitField0_ & 0x8) != 0; }
    public int getOnline() { return online_; }
    private void setOnline(int value) { online_ = value; bitField0_ |= 0x8; }
    private int isAdmin_;
    /** <code>optional int32 isAdmin = 5;</code> */
    public boolean hasIsAdmin() { return (bitField0_ & 0x10) != 0; }
    public int getIsAdmin() { return isAdmin_; }
    private void setIsAdmin(int value) { isAdmin_ = value; bitField0_ |= 0x10; }
    private String productType_;
    /** <code>optional string productType = 6;</code> */
    public boolean hasProductType() { return (bitField0_ & 0x20) != 0; }
    public String getProductType() { return productType_; }
    private void setProductType(String value) { productType_ = notNull(value); bitField0_ |= 0x20; }
    private String productName_;
    /** <code>optional string productName = 7;</code> */
    public boolean hasProductName() { return (bitField0_ & 0x40) != 0; }
    public String getProductName() { return productName_; }
    private void setProductName(String value) { productName_ = notNull(value); bitField0_ |= 0x40; }
    private String iconUrl_;
    /** <code>optional string iconUrl = 8;</code> */
    public boolean hasIconUrl() { return (bitField0_ & 0x80) != 0; }
    public String getIconUrl() { return iconUrl_; }
    private void setIconUrl(String value) { iconUrl_ = notNull(value); bitField0_ |= 0x80; }
    private int charge_;
    /** <code>optional int32 charge = 9;</code> */
    public boolean hasCharge() { return (bitField0_ & 0x100) != 0; }
    public int getCharge() { return charge_; }
    private void setCharge(int value) { charge_ = value; bitField0_ |= 0x100; }
    private int battery_;
    /** <code>optional int32 battery = 10;</code> */
    public boolean hasBattery() { return (bitField0_ & 0x200) != 0; }
    public int getBattery() { return battery_; }
    private void setBattery(int value) { battery_ = value; bitField0_ |= 0x200; }
    private String appkey_;
    /** <code>optional string appkey = 11;</code> */
    public boolean hasAppkey() { return (bitField0_ & 0x400) != 0; }
    public String getAppkey() { return appkey_; }
    private void setAppkey(String value) { appkey_ = notNull(value); bitField0_ |= 0x400; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeInt32(1, deviceId_);
      if ((bitField0_ & 0x2) != 0) output.writeString(2, name_);
      if ((bitField0_ & 0x4) != 0) output.writeString(3, mac_);
      if ((bitField0_ & 0x8) != 0) output.writeInt32(4, online_);
      if ((bitField0_ & 0x10) != 0) output.writeInt32(5, isAdmin_);
      if ((bitField0_ & 0x20) != 0) output.writeString(6, productType_);
      if ((bitField0_ & 0x40) != 0) output.writeString(7, productName_);
      if ((bitField0_ & 0x80) != 0) output.writeString(8, iconUrl_);
      if ((bitField0_ & 0x100) != 0) output.writeInt32(9, charge_);
      if ((bitField0_ & 0x200) != 0) output.writeInt32(10, battery_);
      if ((bitField0_ & 0x400) != 0) output.writeString(11, appkey_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeInt32Size(1, deviceId_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, name_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeStringSize(3, mac_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeInt32Size(4, online_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeInt32Size(5, isAdmin_);
      if ((bitField0_ & 0x20) != 0) size += CodedOutputStream.computeStringSize(6, productType_);
      if ((bitField0_ & 0x40) != 0) size += CodedOutputStream.computeStringSize(7, productName_);
      if ((bitField0_ & 0x80) != 0) size += CodedOutputStream.computeStringSize(8, iconUrl_);
      if ((bitField0_ & 0x100) != 0) size += CodedOutputStream.computeInt32Size(9, charge_);
      if ((bitField0_ & 0x200) != 0) size += CodedOutputStream.computeInt32Size(10, battery_);
      if ((bitField0_ & 0x400) != 0) size += CodedOutputStream.computeStringSize(11, appkey_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static DeviceInfoItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceInfoItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<DeviceInfoItem, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setDeviceId(int value) {
        copyOnWrite(); instance.setDeviceId(value); return this;
      }
      public Builder setName(String value) { copyOnWrite(); instance.setName(value); return this; }
      public Builder setMac(String value) { copyOnWrite(); instance.setMac(value); return this; }
      public Builder setOnline(int value) { copyOnWrite(); instance.setOnline(value); return this; }
      public Builder setIsAdmin(int value) {
        copyOnWrite(); instance.setIsAdmin(value); return this;
      }
      public Builder setProductType(String value) {
        copyOnWrite(); instance.setProductType(value); return this;
      }
      public Builder setProductName(String value) {
        copyOnWrite(); instance.setProductName(value); return this;
      }
      public Builder setIconUrl(String value) {
        copyOnWrite(); instance.setIconUrl(value); return this;
      }
      public Builder setCharge(int value) { copyOnWrite(); instance.setCharge(value); return this; }
      public Builder setBattery(int value) {
        copyOnWrite(); instance.setBattery(value); return this;
      }
      public Builder setAppkey(String value) {
        copyOnWrite(); instance.setAppkey(value); return this;
      }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new DeviceInfoItem();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          DeviceInfoItem other = (DeviceInfoItem) arg1;
          deviceId_ = visitor.visitInt(hasDeviceId(), deviceId_, other.hasDeviceId(),
              other.deviceId_);
          name_ = visitor.visitString(hasName(), name_, other.hasName(), other.name_);
          mac_ = visitor.visitString(hasMac(), mac_, other.hasMac(), other.mac_);
          online_ = visitor.visitInt(hasOnline(), online_, other.hasOnline(), other.online_);
          isAdmin_ = visitor.visitInt(hasIsAdmin(), isAdmin_, other.hasIsAdmin(), other.isAdmin_);
          productType_ = visitor.visitString(hasProductType(), productType_, other.hasProductType(
              ), other.productType_);
          productName_ = visitor.visitString(hasProductName(), productName_, other.hasProductName(
              ), other.productName_);
          iconUrl_ = visitor.visitString(hasIconUrl(), iconUrl_, other.hasIconUrl(),
              other.iconUrl_);
          charge_ = visitor.visitInt(hasCharge(), charge_, other.hasCharge(), other.charge_);
          battery_ = visitor.visitInt(hasBattery(), battery_, other.hasBattery(), other.battery_);
          appkey_ = visitor.visitString(hasAppkey(), appkey_, other.hasAppkey(), other.appkey_);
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
                case 8: bitField0_ |= 0x1; deviceId_ = input.readInt32(); break;
                case 18: bitField0_ |= 0x2; name_ = input.readString(); break;
                case 26: bitField0_ |= 0x4; mac_ = input.readString(); break;
                case 32: bitField0_ |= 0x8; online_ = input.readInt32(); break;
                case 40: bitField0_ |= 0x10; isAdmin_ = input.readInt32(); break;
                case 50: bitField0_ |= 0x20; productType_ = input.readString(); break;
                case 58: bitField0_ |= 0x40; productName_ = input.readString(); break;
                case 66: bitField0_ |= 0x80; iconUrl_ = input.readString(); break;
                case 72: bitField0_ |= 0x100; charge_ = input.readInt32(); break;
                case 80: bitField0_ |= 0x200; battery_ = input.readInt32(); break;
                case 90: bitField0_ |= 0x400; appkey_ = input.readString(); break;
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

    private static final DeviceInfoItem DEFAULT_INSTANCE = new DeviceInfoItem();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<DeviceInfoItem> PARSER =
        new DefaultInstanceBasedParser<DeviceInfoItem>(DEFAULT_INSTANCE);
    public static DeviceInfoItem getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<DeviceInfoItem> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code WeChatItem} */
  public static final class WeChatItem
      extends GeneratedMessageLite<WeChatItem, WeChatItem.Builder> {
    private WeChatItem() {
      timeStamp_ = "";
      url_ = "";
    }
    private int bitField0_;
    private int id_;
    /** <code>optional int32 id = 1;</code> */
    public boolean hasId() { return (bitField0_ & 0x1) != 0; }
    public int getId() { return id_; }
    private void setId(int value) { id_ = value; bitField0_ |= 0x1; }
    private String timeStamp_;
    /** <code>optional string timeStamp = 2;</code> */
    public boolean hasTimeStamp() { return (bitField0_ & 0x2) != 0; }
    public String getTimeStamp() { return timeStamp_; }
    private void setTimeStamp(String value) { timeStamp_ = notNull(value); bitField0_ |= 0x2; }
    private int type_;
    /** <code>optional int32 type = 3;</code> */
    public boolean hasType() { return (bitField0_ & 0x4) != 0; }
    public int getType() { return type_; }
    private void setType(int value) { type_ = value; bitField0_ |= 0x4; }
    private int uid_;
    /** <code>optional int32 uid = 4;</code> */
    public boolean hasUid() { return (bitField0_ & 0x8) != 0; }
    public int getUid() { return uid_; }
    private void setUid(int value) { uid_ = value; bitField0_ |= 0x8; }
    private String url_;
    /** <code>optional string url = 5;</code> */
    public boolean hasUrl() { return (bitField0_ & 0x10) != 0; }
    public String getUrl() { return url_; }
    private void setUrl(String value) { url_ = notNull(value); bitField0_ |= 0x10; }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) != 0) output.writeInt32(1, id_);
      if ((bitField0_ & 0x2) != 0) output.writeString(2, timeStamp_);
      if ((bitField0_ & 0x4) != 0) output.writeInt32(3, type_);
      if ((bitField0_ & 0x8) != 0) output.writeInt32(4, uid_);
      if ((bitField0_ & 0x10) != 0) output.writeString(5, url_);
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x1) != 0) size += CodedOutputStream.computeInt32Size(1, id_);
      if ((bitField0_ & 0x2) != 0) size += CodedOutputStream.computeStringSize(2, timeStamp_);
      if ((bitField0_ & 0x4) != 0) size += CodedOutputStream.computeInt32Size(3, type_);
      if ((bitField0_ & 0x8) != 0) size += CodedOutputStream.computeInt32Size(4, uid_);
      if ((bitField0_ & 0x10) != 0) size += CodedOutputStream.computeStringSize(5, url_);
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static WeChatItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WeChatItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder extends GeneratedMessageLite.Builder<WeChatItem, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
      public Builder setId(int value) { copyOnWrite(); instance.setId(value); return this; }
      public Builder setTimeStamp(String value) {
        copyOnWrite(); instance.setTimeStamp(value); return this;
      }
      public Builder setType(int value) { copyOnWrite(); instance.setType(value); return this; }
      public Builder setUid(int value) { copyOnWrite(); instance.setUid(value); return this; }
      public Builder setUrl(String value) { copyOnWrite(); instance.setUrl(value); return this; }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new WeChatItem();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new Builder();
        case MAKE_IMMUTABLE:
          return null;
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          WeChatItem other = (WeChatItem) arg1;
          id_ = visitor.visitInt(hasId(), id_, other.hasId(), other.id_);
          timeStamp_ = visitor.visitString(hasTimeStamp(), timeStamp_, other.hasTimeStamp(),
              other.timeStamp_);
          type_ = visitor.visitInt(hasType(), type_, other.hasType(), other.type_);
          uid_ = visitor.visitInt(hasUid(), uid_, other.hasUid(), other.uid_);
          url_ = visitor.visitString(hasUrl(), url_, other.hasUrl(), other.url_);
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
                case 8: bitField0_ |= 0x1; id_ = input.readInt32(); break;
                case 18: bitField0_ |= 0x2; timeStamp_ = input.readString(); break;
                case 24: bitField0_ |= 0x4; type_ = input.readInt32(); break;
                case 32: bitField0_ |= 0x8; uid_ = input.readInt32(); break;
                case 42: bitField0_ |= 0x10; url_ = input.readString(); break;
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

    private static final WeChatItem DEFAULT_INSTANCE = new WeChatItem();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<WeChatItem> PARSER = new DefaultInstanceBasedParser<WeChatItem>(
        DEFAULT_INSTANCE);
    public static WeChatItem getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<WeChatItem> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }

  /** Protobuf type {@code ConnectDeviceItem} */
  public static final class ConnectDeviceItem
      extends GeneratedMessageLite<ConnectDeviceItem, ConnectDeviceItem.Builder> {
    private ConnectDeviceItem() {}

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

    public static ConnectDeviceItem parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConnectDeviceItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static final class Builder
        extends GeneratedMessageLite.Builder<ConnectDeviceItem, Builder> {
      private Builder() { super(DEFAULT_INSTANCE); }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new ConnectDeviceItem();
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

    private static final ConnectDeviceItem DEFAULT_INSTANCE = new ConnectDeviceItem();
    static { DEFAULT_INSTANCE.makeImmutable(); }
    private static final Parser<ConnectDeviceItem> PARSER =
        new DefaultInstanceBasedParser<ConnectDeviceItem>(DEFAULT_INSTANCE);
    public static ConnectDeviceItem getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser<ConnectDeviceItem> parser() { return DEFAULT_INSTANCE.getParserForType(); }
  }
}
