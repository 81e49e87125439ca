/*
 * Defines seven protobuf-lite message types: InnetBaseRequest carries a user id and version,
 * InnetBaseResponse carries an error code and message, the toy-info and voice-locate requests and
 * responses embed one of these as field 1, and WormHole holds ip, port, password, ssid and openid
 * values. Each message stores its values in private fields plus a bitField0_ presence mask, and is
 * changed only through its Builder, which calls copyOnWrite before touching the wrapped instance.
 * Each message and its Builder are read through the same OrBuilder interface. Encoding runs
 * through writeTo and a cached getSerializedSize, while the static parseFrom overloads hand input
 * to GeneratedMessageLite, which calls back into dynamicMethod with MERGE_FROM_STREAM. Each type's
 * frozen DEFAULT_INSTANCE, built in its static block, seeds new builders, stands in for unset
 * nested messages and backs a lazily created shared parser.
 */
package com.dallavo.dxt.dxtlauncher.network.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for the message classes and their OrBuilder interfaces; it has no state of its own, and
 * its private constructor below keeps it from being instantiated.
 */
public final class InnetProtocol {
  private InnetProtocol() {
  }

  /**
   * None of the messages here declare extensions, so there is nothing to add to the registry;
   * calling this leaves the registry unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Protobuf type {@code InnetBaseRequest}
   */
  public static final class InnetBaseRequest extends
      GeneratedMessageLite<
          InnetBaseRequest, InnetBaseRequest.Builder> implements
      // @@protoc_insertion_point(message_implements:InnetBaseRequest)
      InnetBaseRequestOrBuilder {
    /**
     * Private so that instances are created only by NEW_MUTABLE_INSTANCE in dynamicMethod and by
     * the static block, which means every caller goes through a Builder or a parse.
     */
    private InnetBaseRequest() {
    }

    /**
     * Presence mask: bit 0x1 means userId was set and bit 0x2 means version was set. The has*
     * methods test these bits, not the values, so an explicit setUserId(0) still counts as present
     * and is written out.
     */
    private int bitField0_;
    /**
     * Cached result of the required-field check: -1 means not yet checked, 0 means a required
     * field was missing, and 1 means both were present; IS_INITIALIZED in dynamicMethod reads and
     * fills it.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Field number 1 combined with varint wire type 0 gives the tag value 8 (1 << 3 | 0) that
     * MERGE_FROM_STREAM matches.
     */
    public static final int USERID_FIELD_NUMBER = 1;
    private int userId_;
    /**
     * <code>required uint32 userId = 1;</code>
     */
    public boolean hasUserId() {
      // Reads only the presence bit, so this stays true after setUserId(0), and it turns false
      // only through clearUserId.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required uint32 userId = 1;</code>
     */
    public int getUserId() {
      // uint32 is held in a signed Java int, so a sent value above 2147483647 comes back negative
      // here; Integer.toUnsignedLong(getUserId()) recovers the unsigned number.
      return userId_;
    }
    /**
     * <code>required uint32 userId = 1;</code>
     */
    private void setUserId(int value) {
      // Private: only the Builder reaches this, and it calls copyOnWrite first so a message
      // already returned by build() is not altered.
      bitField0_ |= 0x00000001;
      userId_ = value;
    }
    /**
     * <code>required uint32 userId = 1;</code>
     */
    private void clearUserId() {
      // Clearing the bit drops the field from writeTo and getSerializedSize and makes the
      // required-field check fail until userId is set again.
      bitField0_ = (bitField0_ & ~0x00000001);
      userId_ = 0;
    }

    /**
     * Field number 2 with varint wire type gives tag 16 (2 << 3 | 0).
     */
    public static final int VERSION_FIELD_NUMBER = 2;
    private int version_;
    /**
     * <code>required uint32 version = 2;</code>
     */
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required uint32 version = 2;</code>
     */
    public int getVersion() {
      // Same unsigned caveat as getUserId: values above 2147483647 read as negative ints.
      return version_;
    }
    /**
     * <code>required uint32 version = 2;</code>
     */
    private void setVersion(int value) {
      // Marks version present; together with userId this satisfies the required-field check in
      // IS_INITIALIZED.
      bitField0_ |= 0x00000002;
      version_ = value;
    }
    /**
     * <code>required uint32 version = 2;</code>
     */
    private void clearVersion() {
      // Removes version from the wire output and makes a later build() on the Builder fail the
      // required-field check.
      bitField0_ = (bitField0_ & ~0x00000002);
      version_ = 0;
    }

    /**
     * Writes only fields whose presence bit is set, in field-number order, then re-emits any
     * unknown fields kept from parsing. Example: userId 5 and version 3 produce the four bytes
     * 0x08 0x05 0x10 0x03.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, version_);
      }
      // Unknown fields collected during parsing are written back, so re-encoding a parsed message
      // keeps fields this class does not know.
      unknownFields.writeTo(output);
    }

    /**
     * Computes the encoded length once and caches it in memoizedSerializedSize, where -1 means not
     * yet computed. The conditions must match writeTo exactly, since enclosing messages use this
     * number as the length prefix of the nested bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Tag byte plus varint length of the value. Example: userId 300 takes 1 + 2 = 3 bytes, and
        // version 3 adds 1 + 1 = 2, for a total of 5.
        size += CodedOutputStream
          .computeUInt32Size(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt32Size(2, version_);
      }
      size += unknownFields.getSerializedSize();
      // Stored so later calls, including those from an enclosing message's writeMessage, reuse the
      // number instead of walking the fields again.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a complete encoded message and then checks the required fields, so input lacking
     * userId or version fails with InvalidProtocolBufferException rather than returning a partial
     * message.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed down to the parser; since no extensions are declared, the result
     * matches the registry-free overload.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Same as the ByteString form but reads from a byte array; the whole array must be one
     * message.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as a single message, so a stream holding several messages back
     * to back would merge them; use parseDelimitedFrom for that case.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, which lets several messages
     * share one stream; it returns null when the stream is already at its end.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from a CodedInputStream the caller already owns, consuming tags until readTag returns
     * 0.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder goes through NEW_BUILDER in dynamicMethod, which returns this class's Builder, so
     * the cast holds.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the empty default and merges in only the prototype's set fields, so fields unset
     * in the prototype stay unset in the builder.
     */
    public static Builder newBuilder(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code InnetBaseRequest}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:InnetBaseRequest)
        com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequestOrBuilder {
      /**
       * Passing DEFAULT_INSTANCE lets the library obtain a fresh mutable working instance through
       * NEW_MUTABLE_INSTANCE, so the frozen default itself is never written.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required uint32 userId = 1;</code>
       */
      public boolean hasUserId() {
        // Builder getters read straight through to the working instance without copying.
        return instance.hasUserId();
      }
      /**
       * <code>required uint32 userId = 1;</code>
       */
      public int getUserId() {
        return instance.getUserId();
      }
      /**
       * <code>required uint32 userId = 1;</code>
       */
      public Builder setUserId(int value) {
        // copyOnWrite replaces the working instance with a copy if build() has already handed it
        // out, so the earlier built message keeps its values.
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <code>required uint32 userId = 1;</code>
       */
      public Builder clearUserId() {
        // Copies first for the same reason as setUserId, then clears the bit and value on the
        // copy.
        copyOnWrite();
        instance.clearUserId();
        return this;
      }

      /**
       * <code>required uint32 version = 2;</code>
       */
      public boolean hasVersion() {
        return instance.hasVersion();
      }
      /**
       * <code>required uint32 version = 2;</code>
       */
      public int getVersion() {
        return instance.getVersion();
      }
      /**
       * <code>required uint32 version = 2;</code>
       */
      public Builder setVersion(int value) {
        // Returns this so calls can be chained, for example
        // newBuilder().setUserId(1).setVersion(2).build().
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
      /**
       * <code>required uint32 version = 2;</code>
       */
      public Builder clearVersion() {
        copyOnWrite();
        instance.clearVersion();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:InnetBaseRequest)
    }
    /**
     * Single dispatch point the library uses for creating instances and builders, checking
     * required fields, merging, parsing and fetching the parser; a method value not matched below
     * reaches the UnsupportedOperationException at the end.
     */
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InnetBaseRequest();
        }
        // Return convention: a non-null value (DEFAULT_INSTANCE) means all required fields are
        // set, and null means at least one is missing.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          // Cached answers short-circuit the field checks; 1 and 0 are only stored when the caller
          // asked for memoizing.
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 carries the caller's choice whether to cache; when it is false the answer is
          // recomputed on every call and memoizedIsInitialized stays -1.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // userId is checked before version; for example, a message with only version set returns
          // null here and, when memoizing, records 0.
          if (!hasUserId()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasVersion()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze: the fields are plain ints with no lists or maps behind them.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // VISIT applies a visitor field by field against another message of the same type, passing
        // both sides' presence so the visitor can decide which value to keep.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest other = (com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest) arg1;
          userId_ = visitor.visitInt(hasUserId(), userId_,
              other.hasUserId(), other.userId_);
          version_ = visitor.visitInt(hasVersion(), version_,
              other.hasVersion(), other.version_);
          // Only the merge visitor ORs the presence bits, so fields set in either message count as
          // set afterwards; for example, bits 0x1 here and 0x2 in other give 0x3.
          if (visitor == GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tag-value pairs from the stream into this instance until the end of input or an
        // end-group tag.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // readTag returns 0 at the end of the input or of the current length limit, which
              // the case 0 branch turns into loop exit.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Java matches case labels regardless of their textual order, so this default
                // still only handles tags not listed. parseUnknownField keeps the bytes in
                // unknownFields and returns false on an end-group tag, which stops the loop.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 as a varint. A repeated occurrence overwrites userId_, so the
                // last value in the input wins.
                case 8: {
                  bitField0_ |= 0x00000001;
                  userId_ = input.readUInt32();
                  break;
                }
                // Tag 16 is field 2 as a varint; the last occurrence wins as with userId.
                case 16: {
                  bitField0_ |= 0x00000002;
                  version_ = input.readUInt32();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so the parse error travels inside a
              // RuntimeException; setUnfinishedMessage attaches this partly filled message so a
              // catcher can read it through getUnfinishedMessage.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Other I/O failures are turned into InvalidProtocolBufferException with the same
              // message first, so callers see one exception type for every parse failure.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Also reached by fall-through from MERGE_FROM_STREAM once its loop ends, since that case
        // has no return or break; the parsed values stay in this instance's fields.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Double-checked locking: the unsynchronized read covers the common case, and the locked
        // re-check keeps racing threads from creating two parsers.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (InnetBaseRequest.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<InnetBaseRequest>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached for any MethodToInvoke value not handled by the switch above.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:InnetBaseRequest)
    private static final com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest DEFAULT_INSTANCE;
    static {
      // Built once per class load and never changed afterwards; its fields are all unset, so its
      // getters return 0.
      DEFAULT_INSTANCE = new InnetBaseRequest();
      // Freezes the instance so it can be shared by every builder and parser of this type.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the shared frozen empty message; enclosing messages' getBaseRequest returns this
     * when their field is unset.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile so a parser published by one thread under the lock is fully visible to others
     * reading it without the lock.
     */
    private static volatile Parser<InnetBaseRequest> PARSER;

    /**
     * getParserForType routes through GET_PARSER in dynamicMethod, so this and the parse methods
     * share one lazily made parser.
     */
    public static Parser<InnetBaseRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view implemented by both the message and its Builder, so code can accept either
   * without building first.
   */
  public interface InnetBaseRequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:InnetBaseRequest)
      MessageLiteOrBuilder {

    /**
     * <code>required uint32 userId = 1;</code>
     */
    boolean hasUserId();
    /**
     * <code>required uint32 userId = 1;</code>
     */
    int getUserId();

    /**
     * <code>required uint32 version = 2;</code>
     */
    boolean hasVersion();
    /**
     * <code>required uint32 version = 2;</code>
     */
    int getVersion();
  }

  /**
   * Protobuf type {@code InnetBaseResponse}
   */
  public static final class InnetBaseResponse extends
      GeneratedMessageLite<
          InnetBaseResponse, InnetBaseResponse.Builder> implements
      // @@protoc_insertion_point(message_implements:InnetBaseResponse)
      InnetBaseResponseOrBuilder {
    /**
     * Starts errmsg_ as an empty string so getErrmsg returns a non-null value even when field 2
     * was never set.
     */
    private InnetBaseResponse() {
      errmsg_ = "";
    }

    /**
     * Presence mask: bit 0x1 for errcode and bit 0x2 for errmsg, tested by the has* methods and by
     * writeTo.
     */
    private int bitField0_;
    /**
     * Same cache convention as in InnetBaseRequest: -1 unchecked, 0 missing a required field, 1
     * complete.
     */
    private byte memoizedIsInitialized = -1;
    public static final int ERRCODE_FIELD_NUMBER = 1;
    /**
     * Declared int32 rather than uint32, so negative codes are allowed; each negative value is
     * sign-extended to a 10-byte varint on the wire.
     */
    private int errcode_;
    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>required int32 errcode = 1;</code>
     */
    public boolean hasErrcode() {
      // Presence comes from the bit alone, so an explicit errcode of 0 is reported as present.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>required int32 errcode = 1;</code>
     */
    public int getErrcode() {
      return errcode_;
    }
    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>required int32 errcode = 1;</code>
     */
    private void setErrcode(int value) {
      bitField0_ |= 0x00000001;
      // Private; reached only from the Builder after copyOnWrite.
      errcode_ = value;
    }
    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>required int32 errcode = 1;</code>
     */
    private void clearErrcode() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Clearing errcode makes the required-field check fail, so a Builder's build() would throw
      // until it is set again.
      errcode_ = 0;
    }

    public static final int ERRMSG_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets it, the setters reject null, and clearErrmsg restores the
     * default instance's value.
     */
    private String errmsg_;
    /**
     * <code>required string errmsg = 2;</code>
     */
    public boolean hasErrmsg() {
      // An explicitly set empty message still sets bit 0x2 and satisfies the required-field check;
      // presence and content are tracked apart.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required string errmsg = 2;</code>
     */
    public String getErrmsg() {
      return errmsg_;
    }
    /**
     * <code>required string errmsg = 2;</code>
     */
    public ByteString
        getErrmsgBytes() {
      // Encodes the string to UTF-8 on every call and returns a new ByteString, so the cost grows
      // with the message length each time.
      return ByteString.copyFromUtf8(errmsg_);
    }
    /**
     * <code>required string errmsg = 2;</code>
     */
    private void setErrmsg(
        String value) {
      // Null is rejected so that the unset state is always expressed through the cleared bit and
      // the default value rather than a null field.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      errmsg_ = value;
    }
    /**
     * <code>required string errmsg = 2;</code>
     */
    private void clearErrmsg() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Resets to whatever value the default instance holds, which its constructor set, and drops
      // the presence bit.
      errmsg_ = getDefaultInstance().getErrmsg();
    }
    /**
     * <code>required string errmsg = 2;</code>
     */
    private void setErrmsgBytes(
        ByteString value) {
      // Bytes are decoded as UTF-8 once here and stored as a String; getErrmsgBytes re-encodes
      // them on demand.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      errmsg_ = value.toStringUtf8();
    }

    /**
     * errcode goes out as an int32 varint under tag 8 and errmsg as a length-prefixed UTF-8 string
     * under tag 18, each only when its bit is set.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, errcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getErrmsg());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached like the request's size. Example: errcode 0 and errmsg "ok" take (1 + 1) + (1 + 1 +
     * 2) = 6 bytes, while errcode -1 alone takes 1 + 10 = 11 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, errcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeStringSize(2, getErrmsg());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Both errcode and errmsg are required, so input missing either fails with
     * InvalidProtocolBufferException.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Same required-field check as the ByteString form, reading from a byte array.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Consumes the whole stream as one message.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed variant; returns null when the stream is already at its end, letting callers
     * loop until null.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Empty builder whose required fields must both be set before build() succeeds.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies only the prototype's set fields into a fresh builder.
     */
    public static Builder newBuilder(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code InnetBaseResponse}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:InnetBaseResponse)
        com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponseOrBuilder {
      /**
       * The library makes the working instance through NEW_MUTABLE_INSTANCE, starting with errmsg_
       * set as in the constructor.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *错误码
       * </pre>
       *
       * <code>required int32 errcode = 1;</code>
       */
      public boolean hasErrcode() {
        return instance.hasErrcode();
      }
      /**
       * <pre>
       *错误码
       * </pre>
       *
       * <code>required int32 errcode = 1;</code>
       */
      public int getErrcode() {
        return instance.getErrcode();
      }
      /**
       * <pre>
       *错误码
       * </pre>
       *
       * <code>required int32 errcode = 1;</code>
       */
      public Builder setErrcode(int value) {
        // copyOnWrite protects a message returned earlier by build() before errcode is changed on
        // the working instance.
        copyOnWrite();
        instance.setErrcode(value);
        return this;
      }
      /**
       * <pre>
       *错误码
       * </pre>
       *
       * <code>required int32 errcode = 1;</code>
       */
      public Builder clearErrcode() {
        // Clears errcode on a private copy if the current instance was already built.
        copyOnWrite();
        instance.clearErrcode();
        return this;
      }

      /**
       * <code>required string errmsg = 2;</code>
       */
      public boolean hasErrmsg() {
        return instance.hasErrmsg();
      }
      /**
       * <code>required string errmsg = 2;</code>
       */
      public String getErrmsg() {
        return instance.getErrmsg();
      }
      /**
       * <code>required string errmsg = 2;</code>
       */
      public ByteString
          getErrmsgBytes() {
        // Delegates to the instance, which encodes the current string on each call.
        return instance.getErrmsgBytes();
      }
      /**
       * <code>required string errmsg = 2;</code>
       */
      public Builder setErrmsg(
          String value) {
        // A null value throws NullPointerException from the instance setter after copyOnWrite has
        // run, leaving the builder's field values unchanged.
        copyOnWrite();
        instance.setErrmsg(value);
        return this;
      }
      /**
       * <code>required string errmsg = 2;</code>
       */
      public Builder clearErrmsg() {
        // Restores the default text and clears presence, so build() fails the required-field check
        // until errmsg is set again.
        copyOnWrite();
        instance.clearErrmsg();
        return this;
      }
      /**
       * <code>required string errmsg = 2;</code>
       */
      public Builder setErrmsgBytes(
          ByteString value) {
        // Decodes the bytes as UTF-8 on the working instance; null is rejected there as in
        // setErrmsg.
        copyOnWrite();
        instance.setErrmsgBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:InnetBaseResponse)
    }
    /**
     * Same dispatch layout as InnetBaseRequest's dynamicMethod, with the checks and stream cases
     * adapted to errcode and errmsg.
     */
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InnetBaseResponse();
        }
        // Non-null means errcode and errmsg are both present; null means one is missing.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // errcode is checked first; a response with only errmsg set returns null here and, when
          // memoizing, records 0.
          if (!hasErrcode()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasErrmsg()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        // No lists or maps to freeze; the int and String fields need no extra step.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // visitString receives presence flags for errmsg just as visitInt does for errcode, so the
        // visitor can tell an unset field from an empty string.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse other = (com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse) arg1;
          errcode_ = visitor.visitInt(hasErrcode(), errcode_,
              other.hasErrcode(), other.errcode_);
          errmsg_ = visitor.visitString(hasErrmsg(), errmsg_,
              other.hasErrmsg(), other.errmsg_);
          // Presence bits are combined only for merges; other visitors leave bitField0_ as it is.
          if (visitor == GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until the end of input, filling errcode and errmsg and keeping any other
        // field in unknownFields.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 as a varint; readInt32 truncates the varint to 32 bits, so a
                // 10-byte negative value decodes back to the original int.
                case 8: {
                  bitField0_ |= 0x00000001;
                  errcode_ = input.readInt32();
                  break;
                }
                // Tag 18 is field 2 with wire type 2 (length-delimited). The string is read before
                // the bit is set, so a read that throws leaves hasErrmsg unchanged.
                case 18: {
                  String s = input.readString();
                  bitField0_ |= 0x00000002;
                  errmsg_ = s;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Wrapped because dynamicMethod cannot throw checked exceptions; the partly parsed
              // response travels with it.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Converts plain I/O errors to InvalidProtocolBufferException so every parse failure
              // has one type.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Also the landing point of the fall-through from MERGE_FROM_STREAM.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // One parser per class, created on first demand under the class lock.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (InnetBaseResponse.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<InnetBaseResponse>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached for any MethodToInvoke value not handled above.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:InnetBaseResponse)
    private static final com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse DEFAULT_INSTANCE;
    static {
      // The frozen empty response used for builders, parsers and unset nested fields in the
      // enclosing responses.
      DEFAULT_INSTANCE = new InnetBaseResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Enclosing responses return this from getBaseResponse when their field is unset, so callers
     * get errcode 0 instead of a null.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile for the same publication reason as the request's PARSER.
     */
    private static volatile Parser<InnetBaseResponse> PARSER;

    /**
     * Shares the lazily created parser with the static parse methods.
     */
    public static Parser<InnetBaseResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view for both the response and its Builder.
   */
  public interface InnetBaseResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:InnetBaseResponse)
      MessageLiteOrBuilder {

    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>required int32 errcode = 1;</code>
     */
    boolean hasErrcode();
    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>required int32 errcode = 1;</code>
     */
    int getErrcode();

    /**
     * <code>required string errmsg = 2;</code>
     */
    boolean hasErrmsg();
    /**
     * <code>required string errmsg = 2;</code>
     */
    String getErrmsg();
    /**
     * <code>required string errmsg = 2;</code>
     */
    ByteString
        getErrmsgBytes();
  }

  /**
   * Protobuf type {@code InnetGetToyInfoRequest}
   */
  public static final class InnetGetToyInfoRequest extends
      GeneratedMessageLite<
          InnetGetToyInfoRequest, InnetGetToyInfoRequest.Builder> implements
      // @@protoc_insertion_point(message_implements:InnetGetToyInfoRequest)
      InnetGetToyInfoRequestOrBuilder {
    /**
     * Leaves baseRequest_ null; getBaseRequest hides that by returning the default instance.
     */
    private InnetGetToyInfoRequest() {
    }

    /**
     * Only bit 0x1 is used, marking baseRequest as present.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    /**
     * Field 1 holding a nested message uses wire type 2, giving tag 10 (1 << 3 | 2).
     */
    public static final int BASEREQUEST_FIELD_NUMBER = 1;
    /**
     * Null while unset or after clearBaseRequest; the presence bit, not the null check, is what
     * has* and writeTo consult.
     */
    private com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest baseRequest_;
    /**
     * <code>required .InnetBaseRequest baseRequest = 1;</code>
     */
    public boolean hasBaseRequest() {
      // Reads the bit rather than testing baseRequest_ for null.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .InnetBaseRequest baseRequest = 1;</code>
     */
    public com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest getBaseRequest() {
      // Substitutes the empty default for null, so getBaseRequest().getUserId() returns 0 instead
      // of throwing when the field is unset; check hasBaseRequest to tell the cases apart.
      return baseRequest_ == null ? com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest.getDefaultInstance() : baseRequest_;
    }
    /**
     * <code>required .InnetBaseRequest baseRequest = 1;</code>
     */
    private void setBaseRequest(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest value) {
      // Null is rejected; unsetting the field goes through clearBaseRequest instead.
      if (value == null) {
    throw new NullPointerException();
  }
  baseRequest_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>required .InnetBaseRequest baseRequest = 1;</code>
     */
    private void setBaseRequest(
        com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest.Builder builderForValue) {
      // build() applies the nested message's required-field check, so a builder missing userId or
      // version throws here, before anything is stored. The built value is a snapshot, so later
      // changes to builderForValue do not reach this field.
      baseRequest_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .InnetBaseRequest baseRequest = 1;</code>
     */
    private void mergeBaseRequest(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest value) {
      // Merging into an existing non-default value copies it into a builder, applies value's set
      // fields on top and keeps the result; buildPartial skips the required check, so partial
      // messages can be merged.
      if (baseRequest_ != null &&
          baseRequest_ != com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest.getDefaultInstance()) {
        baseRequest_ =
          com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest.newBuilder(baseRequest_).mergeFrom(value).buildPartial();
      } else {
        // With nothing meaningful to merge into, the incoming message is taken over as it is.
        baseRequest_ = value;
      }
      // The field counts as present after any merge, even when value itself had no fields set.
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .InnetBaseRequest baseRequest = 1;</code>
     */
    private void clearBaseRequest() {  baseRequest_ = null;
      // Both the null and the cleared bit are needed: the bit stops writeTo and the required check
      // from seeing the field, and the null makes getBaseRequest fall back to the default.
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * writeMessage emits tag 10, the nested message's size as a varint, and then the nested bytes,
     * so the nested size must already be accurate.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getBaseRequest());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Example: a nested request with userId 1 and version 2 is 4 bytes, so the field costs 1 tag
     * byte + 1 length byte + 4 = 6 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getBaseRequest());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parsing succeeds only when baseRequest is present and itself has userId and version, because
     * the initialization check below recurses into it.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * No extensions are declared, so the registry does not change the result.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Same recursive required check, reading from a byte array.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the entire stream as one request.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed read for streams that carry several messages; returns null at a clean end of
     * stream.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from a caller-owned CodedInputStream until its tags run out.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The new builder has no baseRequest, so build() fails until one is set.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's baseRequest, if present, into a fresh builder.
     */
    public static Builder newBuilder(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code InnetGetToyInfoRequest}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoRequest, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:InnetGetToyInfoRequest)
        com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoRequestOrBuilder {
      /**
       * The working instance starts with baseRequest_ null.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required .InnetBaseRequest baseRequest = 1;</code>
       */
      public boolean hasBaseRequest() {
        return instance.hasBaseRequest();
      }
      /**
       * <code>required .InnetBaseRequest baseRequest = 1;</code>
       */
      public com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest getBaseRequest() {
        // Returns the default instance when unset, as the message getter does.
        return instance.getBaseRequest();
      }
      /**
       * <code>required .InnetBaseRequest baseRequest = 1;</code>
       */
      public Builder setBaseRequest(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest value) {
        // A null value throws after copyOnWrite, leaving the stored field as it was.
        copyOnWrite();
        instance.setBaseRequest(value);
        return this;
        }
      /**
       * <code>required .InnetBaseRequest baseRequest = 1;</code>
       */
      public Builder setBaseRequest(
          com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest.Builder builderForValue) {
        // Builds the nested builder immediately, so it throws when userId or version is missing
        // there.
        copyOnWrite();
        instance.setBaseRequest(builderForValue);
        return this;
      }
      /**
       * <code>required .InnetBaseRequest baseRequest = 1;</code>
       */
      public Builder mergeBaseRequest(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest value) {
        // Merges into the current nested request instead of replacing it; see the message's
        // mergeBaseRequest for the two paths.
        copyOnWrite();
        instance.mergeBaseRequest(value);
        return this;
      }
      /**
       * <code>required .InnetBaseRequest baseRequest = 1;</code>
       */
      public Builder clearBaseRequest() {
        // Copies if needed, then nulls the field and clears its bit.
        copyOnWrite();
        instance.clearBaseRequest();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:InnetGetToyInfoRequest)
    }
    /**
     * Same dispatch layout as InnetBaseRequest's dynamicMethod, differing in its recursive
     * initialization check and its nested-message handling.
     */
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InnetGetToyInfoRequest();
        }
        // Non-null only when baseRequest is present and complete.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // An absent required nested field fails the check before any recursion.
          if (!hasBaseRequest()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Recurses into the nested request, whose own cached answer may be reused; a nested
          // request missing version makes this whole message uninitialized.
          if (!getBaseRequest().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze beyond the reference; the nested message is frozen on its own.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // visitMessage takes no presence flags, so only the nested references are combined here;
        // presence is carried by the OR of bitField0_ below during merges.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoRequest other = (com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoRequest) arg1;
          baseRequest_ = (com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest) visitor.visitMessage(baseRequest_, other.baseRequest_);
          // Without this OR a merged message could hold a nested value whose presence bit was
          // never set.
          if (visitor == GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Parses tags into this instance, merging repeated nested messages rather than replacing
        // them.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1, length-delimited. When the field is already present the newly
                // read message is merged into the old one, so two occurrences combine, with later
                // scalar values winning.
                case 10: {
                  com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = baseRequest_.toBuilder();
                  }
                  // readMessage reads the length prefix and parses exactly that many bytes with
                  // InnetBaseRequest's shared parser.
                  baseRequest_ = input.readMessage(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(baseRequest_);
                    // buildPartial keeps the merged result even if it still lacks required fields;
                    // the outer required check reports that later.
                    baseRequest_ = subBuilder.buildPartial();
                  }
                  // Set after the nested read succeeds, so an exception inside readMessage leaves
                  // the bit as it was.
                  bitField0_ |= 0x00000001;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly filled outer request is attached so a catcher can inspect what was
              // read.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain I/O failures become InvalidProtocolBufferException first.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Reached directly or by fall-through from MERGE_FROM_STREAM.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily makes the shared parser under the class lock.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (InnetGetToyInfoRequest.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<InnetGetToyInfoRequest>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached for any MethodToInvoke value not handled above.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:InnetGetToyInfoRequest)
    private static final com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoRequest DEFAULT_INSTANCE;
    static {
      // Frozen empty request with no baseRequest, used to seed builders and parsers.
      DEFAULT_INSTANCE = new InnetGetToyInfoRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * The shared empty instance; it fails the required check because baseRequest is absent.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile so the lazily set parser is seen fully built by other threads.
     */
    private static volatile Parser<InnetGetToyInfoRequest> PARSER;

    /**
     * Routed through GET_PARSER, sharing the parser with parseFrom.
     */
    public static Parser<InnetGetToyInfoRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view shared by the request and its Builder.
   */
  public interface InnetGetToyInfoRequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:InnetGetToyInfoRequest)
      MessageLiteOrBuilder {

    /**
     * <code>required .InnetBaseRequest baseRequest = 1;</code>
     */
    boolean hasBaseRequest();
    /**
     * <code>required .InnetBaseRequest baseRequest = 1;</code>
     */
    com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest getBaseRequest();
  }

  /**
   * Protobuf type {@code InnetGetToyInfoResponse}
   */
  public static final class InnetGetToyInfoResponse extends
      GeneratedMessageLite<
          InnetGetToyInfoResponse, InnetGetToyInfoResponse.Builder> implements
      // @@protoc_insertion_point(message_implements:InnetGetToyInfoResponse)
      InnetGetToyInfoResponseOrBuilder {
    /**
     * Starts bindCode_ as an empty string so getBindCode is non-null even when field 2 is absent;
     * baseResponse_ stays null.
     */
    private InnetGetToyInfoResponse() {
      bindCode_ = "";
    }

    /**
     * Bit 0x1 marks baseResponse and bit 0x2 marks bindCode; the two are independent.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int BASERESPONSE_FIELD_NUMBER = 1;
    /**
     * Null while unset or cleared; readers should rely on hasBaseResponse rather than on nullness.
     */
    private com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse baseResponse_;
    /**
     * <code>required .InnetBaseResponse baseResponse = 1;</code>
     */
    public boolean hasBaseResponse() {
      // Reads only bit 0x1.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .InnetBaseResponse baseResponse = 1;</code>
     */
    public com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse getBaseResponse() {
      // Falls back to the empty response default, so getBaseResponse().getErrcode() yields 0 when
      // the field is absent.
      return baseResponse_ == null ? com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse.getDefaultInstance() : baseResponse_;
    }
    /**
     * <code>required .InnetBaseResponse baseResponse = 1;</code>
     */
    private void setBaseResponse(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse value) {
      // Null rejected; use clearBaseResponse to unset.
      if (value == null) {
    throw new NullPointerException();
  }
  baseResponse_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>required .InnetBaseResponse baseResponse = 1;</code>
     */
    private void setBaseResponse(
        com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse.Builder builderForValue) {
      // build() throws when the nested builder lacks errcode or errmsg, so nothing is stored in
      // that case.
      baseResponse_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .InnetBaseResponse baseResponse = 1;</code>
     */
    private void mergeBaseResponse(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse value) {
      // Merges into an existing non-default response with buildPartial, otherwise adopts value as
      // it is; presence is set either way.
      if (baseResponse_ != null &&
          baseResponse_ != com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse.getDefaultInstance()) {
        baseResponse_ =
          com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse.newBuilder(baseResponse_).mergeFrom(value).buildPartial();
      } else {
        baseResponse_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .InnetBaseResponse baseResponse = 1;</code>
     */
    private void clearBaseResponse() {  baseResponse_ = null;
      // Clearing the bit after nulling keeps writeTo, hasBaseResponse and getBaseResponse
      // consistent.
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * Field 2 as a string uses wire type 2, giving tag 18 (2 << 3 | 2).
     */
    public static final int BINDCODE_FIELD_NUMBER = 2;
    /**
     * Optional: the initialization check ignores it, so a response without bindCode still parses
     * and builds.
     */
    private String bindCode_;
    /**
     * <code>optional string bindCode = 2;</code>
     */
    public boolean hasBindCode() {
      // Distinguishes an absent bindCode from one explicitly set to an empty string.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string bindCode = 2;</code>
     */
    public String getBindCode() {
      return bindCode_;
    }
    /**
     * <code>optional string bindCode = 2;</code>
     */
    public ByteString
        getBindCodeBytes() {
      // Encodes the stored string to UTF-8 anew on each call.
      return ByteString.copyFromUtf8(bindCode_);
    }
    /**
     * <code>optional string bindCode = 2;</code>
     */
    private void setBindCode(
        String value) {
      // Null rejected so the absent state is kept in the bit alone.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      bindCode_ = value;
    }
    /**
     * <code>optional string bindCode = 2;</code>
     */
    private void clearBindCode() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Restores the default instance's value, which its constructor set, and clears presence.
      bindCode_ = getDefaultInstance().getBindCode();
    }
    /**
     * <code>optional string bindCode = 2;</code>
     */
    private void setBindCodeBytes(
        ByteString value) {
      // Decodes the bytes as UTF-8 once and stores the String.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      bindCode_ = value.toStringUtf8();
    }

    /**
     * Writes baseResponse as tag 10 with a length prefix, then bindCode as tag 18, each only when
     * present, then any unknown fields.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getBaseResponse());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getBindCode());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Example: a nested response of errcode 0 and errmsg "ok" is 6 bytes, so field 1 costs 1 + 1 +
     * 6 = 8; bindCode "abc" adds 1 + 1 + 3 = 5, for 13 in total.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getBaseResponse());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeStringSize(2, getBindCode());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fails when baseResponse is missing or incomplete; bindCode may be absent.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Same checks, reading from a byte array.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the whole stream as one response.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed read; returns null at a clean end of stream.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Empty builder; baseResponse must be set before build() succeeds.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's present fields, including bindCode only when set.
     */
    public static Builder newBuilder(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code InnetGetToyInfoResponse}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoResponse, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:InnetGetToyInfoResponse)
        com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoResponseOrBuilder {
      /**
       * The working instance starts with bindCode_ set and baseResponse_ null.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required .InnetBaseResponse baseResponse = 1;</code>
       */
      public boolean hasBaseResponse() {
        return instance.hasBaseResponse();
      }
      /**
       * <code>required .InnetBaseResponse baseResponse = 1;</code>
       */
      public com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse getBaseResponse() {
        return instance.getBaseResponse();
      }
      /**
       * <code>required .InnetBaseResponse baseResponse = 1;</code>
       */
      public Builder setBaseResponse(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse value) {
        // A null value throws after copyOnWrite without changing the field.
        copyOnWrite();
        instance.setBaseResponse(value);
        return this;
        }
      /**
       * <code>required .InnetBaseResponse baseResponse = 1;</code>
       */
      public Builder setBaseResponse(
          com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse.Builder builderForValue) {
        // Builds the nested builder immediately; later edits to it are not seen here.
        copyOnWrite();
        instance.setBaseResponse(builderForValue);
        return this;
      }
      /**
       * <code>required .InnetBaseResponse baseResponse = 1;</code>
       */
      public Builder mergeBaseResponse(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse value) {
        // Merges into the current nested response rather than replacing it.
        copyOnWrite();
        instance.mergeBaseResponse(value);
        return this;
      }
      /**
       * <code>required .InnetBaseResponse baseResponse = 1;</code>
       */
      public Builder clearBaseResponse() {
        // Afterwards build() fails the required check until a baseResponse is set again.
        copyOnWrite();
        instance.clearBaseResponse();
        return this;
      }

      /**
       * <code>optional string bindCode = 2;</code>
       */
      public boolean hasBindCode() {
        return instance.hasBindCode();
      }
      /**
       * <code>optional string bindCode = 2;</code>
       */
      public String getBindCode() {
        return instance.getBindCode();
      }
      /**
       * <code>optional string bindCode = 2;</code>
       */
      public ByteString
          getBindCodeBytes() {
        return instance.getBindCodeBytes();
      }
      /**
       * <code>optional string bindCode = 2;</code>
       */
      public Builder setBindCode(
          String value) {
        // Copies if needed, then stores the text and marks bindCode present.
        copyOnWrite();
        instance.setBindCode(value);
        return this;
      }
      /**
       * <code>optional string bindCode = 2;</code>
       */
      public Builder clearBindCode() {
        // Resets bindCode to the default text and clears its bit; the required check is unaffected
        // since the field is optional.
        copyOnWrite();
        instance.clearBindCode();
        return this;
      }
      /**
       * <code>optional string bindCode = 2;</code>
       */
      public Builder setBindCodeBytes(
          ByteString value) {
        // Decodes the bytes as UTF-8 on the working instance.
        copyOnWrite();
        instance.setBindCodeBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:InnetGetToyInfoResponse)
    }
    /**
     * Same dispatch layout as InnetGetToyInfoRequest's dynamicMethod, with an extra optional
     * string field.
     */
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InnetGetToyInfoResponse();
        }
        // Only baseResponse and its own required fields are checked; bindCode never affects the
        // answer.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if (!hasBaseResponse()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Recurses into the nested response, which needs both errcode and errmsg.
          if (!getBaseResponse().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoResponse other = (com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoResponse) arg1;
          // Nested responses are combined by visitMessage, whose presence is restored by the OR
          // below during merges.
          baseResponse_ = (com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse) visitor.visitMessage(baseResponse_, other.baseResponse_);
          // bindCode uses visitString with both presence flags, so an unset bindCode in other does
          // not overwrite this one during a merge.
          bindCode_ = visitor.visitString(hasBindCode(), bindCode_,
              other.hasBindCode(), other.bindCode_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Parses tags, merging repeated baseResponse occurrences and keeping the last bindCode.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1, length-delimited; a second occurrence is merged into the
                // first through subBuilder rather than replacing it.
                case 10: {
                  com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = baseResponse_.toBuilder();
                  }
                  baseResponse_ = input.readMessage(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(baseResponse_);
                    // buildPartial allows the merged nested response to be incomplete; the outer
                    // check reports that later.
                    baseResponse_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 18 is field 2, length-delimited; the string is read before the bit is set,
                // so a failed read leaves hasBindCode unchanged.
                case 18: {
                  String s = input.readString();
                  bitField0_ |= 0x00000002;
                  bindCode_ = s;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Attaches the partly parsed response to the wrapped exception.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // I/O failures are reported as InvalidProtocolBufferException.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Reached directly or by fall-through from MERGE_FROM_STREAM.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily makes one shared parser under the class lock.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (InnetGetToyInfoResponse.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<InnetGetToyInfoResponse>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached for any MethodToInvoke value not handled above.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:InnetGetToyInfoResponse)
    private static final com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoResponse DEFAULT_INSTANCE;
    static {
      // Frozen empty response with no baseResponse and the default bindCode.
      DEFAULT_INSTANCE = new InnetGetToyInfoResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * The shared empty instance; it fails the required check since baseResponse is absent.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetGetToyInfoResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile so the lazily created parser is safely published across threads.
     */
    private static volatile Parser<InnetGetToyInfoResponse> PARSER;

    /**
     * Shares the lazily built parser with the static parse methods.
     */
    public static Parser<InnetGetToyInfoResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view shared by the response and its Builder.
   */
  public interface InnetGetToyInfoResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:InnetGetToyInfoResponse)
      MessageLiteOrBuilder {

    /**
     * <code>required .InnetBaseResponse baseResponse = 1;</code>
     */
    boolean hasBaseResponse();
    /**
     * <code>required .InnetBaseResponse baseResponse = 1;</code>
     */
    com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse getBaseResponse();

    /**
     * <code>optional string bindCode = 2;</code>
     */
    boolean hasBindCode();
    /**
     * <code>optional string bindCode = 2;</code>
     */
    String getBindCode();
    /**
     * <code>optional string bindCode = 2;</code>
     */
    ByteString
        getBindCodeBytes();
  }

  /**
   * Protobuf type {@code InnetVoiceLocateToyRequest}
   */
  public static final class InnetVoiceLocateToyRequest extends
      GeneratedMessageLite<
          InnetVoiceLocateToyRequest, InnetVoiceLocateToyRequest.Builder> implements
      // @@protoc_insertion_point(message_implements:InnetVoiceLocateToyRequest)
      InnetVoiceLocateToyRequestOrBuilder {
    /**
     * Same layout as InnetGetToyInfoRequest: a single required nested InnetBaseRequest in field 1,
     * so bytes written by one of the two parse as the other and the payload alone does not say
     * which was sent.
     */
    private InnetVoiceLocateToyRequest() {
    }

    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    /**
     * Field 1, length-delimited, giving tag 10.
     */
    public static final int BASEREQUEST_FIELD_NUMBER = 1;
    /**
     * Null while unset or cleared; the bit in bitField0_ is the source of presence.
     */
    private com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest baseRequest_;
    /**
     * <code>required .InnetBaseRequest baseRequest = 1;</code>
     */
    public boolean hasBaseRequest() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .InnetBaseRequest baseRequest = 1;</code>
     */
    public com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest getBaseRequest() {
      // Returns the empty default when unset, so nested getters yield 0 instead of throwing.
      return baseRequest_ == null ? com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest.getDefaultInstance() : baseRequest_;
    }
    /**
     * <code>required .InnetBaseRequest baseRequest = 1;</code>
     */
    private void setBaseRequest(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest value) {
      // Null rejected; clearing goes through clearBaseRequest.
      if (value == null) {
    throw new NullPointerException();
  }
  baseRequest_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>required .InnetBaseRequest baseRequest = 1;</code>
     */
    private void setBaseRequest(
        com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest.Builder builderForValue) {
      // build() throws here when the nested builder lacks userId or version.
      baseRequest_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .InnetBaseRequest baseRequest = 1;</code>
     */
    private void mergeBaseRequest(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest value) {
      // Merges into an existing non-default value via buildPartial; otherwise the incoming value
      // is adopted as it is.
      if (baseRequest_ != null &&
          baseRequest_ != com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest.getDefaultInstance()) {
        baseRequest_ =
          com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest.newBuilder(baseRequest_).mergeFrom(value).buildPartial();
      } else {
        baseRequest_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .InnetBaseRequest baseRequest = 1;</code>
     */
    private void clearBaseRequest() {  baseRequest_ = null;
      // Clearing the bit after nulling keeps writeTo, the has check and the getter fallback
      // consistent.
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * Writes tag 10, the nested length and the nested bytes when present, then the unknown fields.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getBaseRequest());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Sized like InnetGetToyInfoRequest: a nested request with userId 1 and version 2 costs 1 + 1
     * + 4 = 6 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getBaseRequest());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parsing requires baseRequest and, through recursion, its userId and version.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Same checks on a byte array.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one request.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed read; returns null at a clean end of stream.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Empty builder; set baseRequest before build().
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's baseRequest if present.
     */
    public static Builder newBuilder(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code InnetVoiceLocateToyRequest}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyRequest, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:InnetVoiceLocateToyRequest)
        com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyRequestOrBuilder {
      /**
       * The working instance starts with baseRequest_ null.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required .InnetBaseRequest baseRequest = 1;</code>
       */
      public boolean hasBaseRequest() {
        return instance.hasBaseRequest();
      }
      /**
       * <code>required .InnetBaseRequest baseRequest = 1;</code>
       */
      public com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest getBaseRequest() {
        return instance.getBaseRequest();
      }
      /**
       * <code>required .InnetBaseRequest baseRequest = 1;</code>
       */
      public Builder setBaseRequest(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest value) {
        // A null value throws after copyOnWrite, with the field unchanged.
        copyOnWrite();
        instance.setBaseRequest(value);
        return this;
        }
      /**
       * <code>required .InnetBaseRequest baseRequest = 1;</code>
       */
      public Builder setBaseRequest(
          com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest.Builder builderForValue) {
        // Builds the nested builder now; later changes to it are not reflected.
        copyOnWrite();
        instance.setBaseRequest(builderForValue);
        return this;
      }
      /**
       * <code>required .InnetBaseRequest baseRequest = 1;</code>
       */
      public Builder mergeBaseRequest(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest value) {
        // Merges into the current nested request rather than replacing it.
        copyOnWrite();
        instance.mergeBaseRequest(value);
        return this;
      }
      /**
       * <code>required .InnetBaseRequest baseRequest = 1;</code>
       */
      public Builder clearBaseRequest() {
        // Afterwards build() fails until a baseRequest is set again.
        copyOnWrite();
        instance.clearBaseRequest();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:InnetVoiceLocateToyRequest)
    }
    /**
     * Same dispatch as InnetGetToyInfoRequest's dynamicMethod.
     */
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InnetVoiceLocateToyRequest();
        }
        // Non-null only when baseRequest is present and itself complete.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if (!hasBaseRequest()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // The nested check uses the nested message's own cached answer when it has one.
          if (!getBaseRequest().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Nested requests are combined through visitMessage; presence is carried by the OR of
        // bitField0_ during merges.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyRequest other = (com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyRequest) arg1;
          baseRequest_ = (com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest) visitor.visitMessage(baseRequest_, other.baseRequest_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Parses tags; a repeated field 1 is merged into the existing nested request.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1, length-delimited; an existing value is combined with the new
                // one through subBuilder.
                case 10: {
                  com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = baseRequest_.toBuilder();
                  }
                  baseRequest_ = input.readMessage(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(baseRequest_);
                    // buildPartial tolerates a merged nested request that is still incomplete.
                    baseRequest_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Carries the partly parsed request inside the RuntimeException.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Reached directly or by fall-through from MERGE_FROM_STREAM.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily creates the shared parser under the class lock.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (InnetVoiceLocateToyRequest.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<InnetVoiceLocateToyRequest>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:InnetVoiceLocateToyRequest)
    private static final com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyRequest DEFAULT_INSTANCE;
    static {
      // Frozen empty request used for builders, parsers and the default instance accessor.
      DEFAULT_INSTANCE = new InnetVoiceLocateToyRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<InnetVoiceLocateToyRequest> PARSER;

    public static Parser<InnetVoiceLocateToyRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view shared by the request and its Builder.
   */
  public interface InnetVoiceLocateToyRequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:InnetVoiceLocateToyRequest)
      MessageLiteOrBuilder {

    /**
     * <code>required .InnetBaseRequest baseRequest = 1;</code>
     */
    boolean hasBaseRequest();
    /**
     * <code>required .InnetBaseRequest baseRequest = 1;</code>
     */
    com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseRequest getBaseRequest();
  }

  /**
   * Protobuf type {@code InnetVoiceLocateToyResponse}
   */
  public static final class InnetVoiceLocateToyResponse extends
      GeneratedMessageLite<
          InnetVoiceLocateToyResponse, InnetVoiceLocateToyResponse.Builder> implements
      // @@protoc_insertion_point(message_implements:InnetVoiceLocateToyResponse)
      InnetVoiceLocateToyResponseOrBuilder {
    /**
     * Leaves baseResponse_ null; unlike InnetGetToyInfoResponse there is no bindCode field, so a
     * bindCode in input parsed here is kept only as an unknown field.
     */
    private InnetVoiceLocateToyResponse() {
    }

    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    /**
     * Field 1, length-delimited, tag 10.
     */
    public static final int BASERESPONSE_FIELD_NUMBER = 1;
    private com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse baseResponse_;
    /**
     * <code>required .InnetBaseResponse baseResponse = 1;</code>
     */
    public boolean hasBaseResponse() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .InnetBaseResponse baseResponse = 1;</code>
     */
    public com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse getBaseResponse() {
      // Falls back to the empty response default when unset.
      return baseResponse_ == null ? com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse.getDefaultInstance() : baseResponse_;
    }
    /**
     * <code>required .InnetBaseResponse baseResponse = 1;</code>
     */
    private void setBaseResponse(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse value) {
      if (value == null) {
    throw new NullPointerException();
  }
  baseResponse_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>required .InnetBaseResponse baseResponse = 1;</code>
     */
    private void setBaseResponse(
        com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse.Builder builderForValue) {
      // Throws when the nested builder lacks errcode or errmsg, before anything is stored.
      baseResponse_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .InnetBaseResponse baseResponse = 1;</code>
     */
    private void mergeBaseResponse(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse value) {
      // Merges into an existing non-default response via buildPartial; otherwise adopts value as
      // it is.
      if (baseResponse_ != null &&
          baseResponse_ != com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse.getDefaultInstance()) {
        baseResponse_ =
          com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse.newBuilder(baseResponse_).mergeFrom(value).buildPartial();
      } else {
        baseResponse_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .InnetBaseResponse baseResponse = 1;</code>
     */
    private void clearBaseResponse() {  baseResponse_ = null;
      // Clears presence after dropping the reference, so getBaseResponse falls back to the
      // default.
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * Writes the nested response under tag 10 when present, then any unknown fields such as a
     * bindCode carried over from parsing.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getBaseResponse());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Example: a nested response of errcode 0 and errmsg "ok" gives 1 + 1 + 6 = 8 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getBaseResponse());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fails unless baseResponse is present with both errcode and errmsg.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Same checks on a byte array.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Treats the whole stream as one response.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed read; returns null when the stream is already at its end.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Empty builder; baseResponse must be set before build().
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's present baseResponse.
     */
    public static Builder newBuilder(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code InnetVoiceLocateToyResponse}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyResponse, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:InnetVoiceLocateToyResponse)
        com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyResponseOrBuilder {
      /**
       * The working instance starts with baseResponse_ null.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required .InnetBaseResponse baseResponse = 1;</code>
       */
      public boolean hasBaseResponse() {
        return instance.hasBaseResponse();
      }
      /**
       * <code>required .InnetBaseResponse baseResponse = 1;</code>
       */
      public com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse getBaseResponse() {
        return instance.getBaseResponse();
      }
      /**
       * <code>required .InnetBaseResponse baseResponse = 1;</code>
       */
      public Builder setBaseResponse(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse value) {
        // A null value throws after copyOnWrite, leaving the field as it was.
        copyOnWrite();
        instance.setBaseResponse(value);
        return this;
        }
      /**
       * <code>required .InnetBaseResponse baseResponse = 1;</code>
       */
      public Builder setBaseResponse(
          com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse.Builder builderForValue) {
        // Builds the nested builder immediately, throwing if it is incomplete.
        copyOnWrite();
        instance.setBaseResponse(builderForValue);
        return this;
      }
      /**
       * <code>required .InnetBaseResponse baseResponse = 1;</code>
       */
      public Builder mergeBaseResponse(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse value) {
        // Merges into the existing nested response instead of replacing it.
        copyOnWrite();
        instance.mergeBaseResponse(value);
        return this;
      }
      /**
       * <code>required .InnetBaseResponse baseResponse = 1;</code>
       */
      public Builder clearBaseResponse() {
        // Afterwards build() fails until a baseResponse is set again.
        copyOnWrite();
        instance.clearBaseResponse();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:InnetVoiceLocateToyResponse)
    }
    /**
     * Same dispatch as InnetGetToyInfoResponse's dynamicMethod, without the bindCode field.
     */
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InnetVoiceLocateToyResponse();
        }
        // Non-null only when baseResponse is present and complete.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if (!hasBaseResponse()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Recurses into the nested response's own required-field check.
          if (!getBaseResponse().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Combines nested responses through visitMessage; the OR below restores presence during
        // merges.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyResponse other = (com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyResponse) arg1;
          baseResponse_ = (com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse) visitor.visitMessage(baseResponse_, other.baseResponse_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Parses tags, merging repeated nested responses; any other field, such as a bindCode,
        // goes to unknownFields.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1, length-delimited; an existing value is merged with the newly
                // read one.
                case 10: {
                  com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = baseResponse_.toBuilder();
                  }
                  baseResponse_ = input.readMessage(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(baseResponse_);
                    // buildPartial tolerates an incomplete merged nested response; the outer check
                    // reports it.
                    baseResponse_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Attaches the partly parsed response to the wrapped exception.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Reached directly or by fall-through from MERGE_FROM_STREAM.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Creates the shared parser once under the class lock.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (InnetVoiceLocateToyResponse.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<InnetVoiceLocateToyResponse>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:InnetVoiceLocateToyResponse)
    private static final com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyResponse DEFAULT_INSTANCE;
    static {
      // Frozen empty response used to seed builders and the parser.
      DEFAULT_INSTANCE = new InnetVoiceLocateToyResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetVoiceLocateToyResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<InnetVoiceLocateToyResponse> PARSER;

    public static Parser<InnetVoiceLocateToyResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view shared by the response and its Builder.
   */
  public interface InnetVoiceLocateToyResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:InnetVoiceLocateToyResponse)
      MessageLiteOrBuilder {

    /**
     * <code>required .InnetBaseResponse baseResponse = 1;</code>
     */
    boolean hasBaseResponse();
    /**
     * <code>required .InnetBaseResponse baseResponse = 1;</code>
     */
    com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.InnetBaseResponse getBaseResponse();
  }

  /**
   * Protobuf type {@code WormHole}
   */
  public static final class WormHole extends
      GeneratedMessageLite<
          WormHole, WormHole.Builder> implements
      // @@protoc_insertion_point(message_implements:WormHole)
      WormHoleOrBuilder {
    /**
     * Both string fields start as empty strings so their getters are non-null even when absent.
     */
    private WormHole() {
      password_ = "";
      ssid_ = "";
    }

    /**
     * Five presence bits: 0x01 ip, 0x02 port, 0x04 password, 0x08 ssid, 0x10 openid. There is no
     * memoizedIsInitialized because no field is required.
     */
    private int bitField0_;
    public static final int IP_FIELD_NUMBER = 1;
    /**
     * uint32 held in a signed int; tag 8 on the wire.
     */
    private int ip_;
    /**
     * <code>optional uint32 ip = 1;</code>
     */
    public boolean hasIp() {
      // Presence comes from bit 0x01 only, so an explicit 0 counts as set.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional uint32 ip = 1;</code>
     */
    public int getIp() {
      // Values above 2147483647 read back as negative; Integer.toUnsignedLong converts them to the
      // unsigned number.
      return ip_;
    }
    /**
     * <code>optional uint32 ip = 1;</code>
     */
    private void setIp(int value) {
      bitField0_ |= 0x00000001;
      // Private; only the Builder calls it, after copyOnWrite.
      ip_ = value;
    }
    /**
     * <code>optional uint32 ip = 1;</code>
     */
    private void clearIp() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Drops ip from the encoded output.
      ip_ = 0;
    }

    public static final int PORT_FIELD_NUMBER = 2;
    /**
     * uint32 in a signed int; tag 16 on the wire.
     */
    private int port_;
    /**
     * <code>optional uint32 port = 2;</code>
     */
    public boolean hasPort() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional uint32 port = 2;</code>
     */
    public int getPort() {
      // Same unsigned caveat as getIp.
      return port_;
    }
    /**
     * <code>optional uint32 port = 2;</code>
     */
    private void setPort(int value) {
      bitField0_ |= 0x00000002;
      // Marks port present; for example, 8080 is then written as 1 tag byte plus 2 varint bytes.
      port_ = value;
    }
    /**
     * <code>optional uint32 port = 2;</code>
     */
    private void clearPort() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Drops port from the encoded output.
      port_ = 0;
    }

    public static final int PASSWORD_FIELD_NUMBER = 3;
    /**
     * Length-delimited string under tag 26; never null, since the setters reject null and clearing
     * restores the default value.
     */
    private String password_;
    /**
     * <code>optional string password = 3;</code>
     */
    public boolean hasPassword() {
      // Tells an explicitly set empty value apart from an absent one.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string password = 3;</code>
     */
    public String getPassword() {
      return password_;
    }
    /**
     * <code>optional string password = 3;</code>
     */
    public ByteString
        getPasswordBytes() {
      // Encodes to UTF-8 on each call and returns a new ByteString.
      return ByteString.copyFromUtf8(password_);
    }
    /**
     * <code>optional string password = 3;</code>
     */
    private void setPassword(
        String value) {
      // Null is rejected so the absent state lives only in bit 0x04.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      password_ = value;
    }
    /**
     * <code>optional string password = 3;</code>
     */
    private void clearPassword() {
      bitField0_ = (bitField0_ & ~0x00000004);
      // Restores the default instance's value and clears the bit.
      password_ = getDefaultInstance().getPassword();
    }
    /**
     * <code>optional string password = 3;</code>
     */
    private void setPasswordBytes(
        ByteString value) {
      // Decodes the bytes as UTF-8 once and stores the String.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      password_ = value.toStringUtf8();
    }

    public static final int SSID_FIELD_NUMBER = 4;
    /**
     * Length-delimited string under tag 34, kept non-null by the same rules as password_.
     */
    private String ssid_;
    /**
     * <code>optional string ssid = 4;</code>
     */
    public boolean hasSsid() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string ssid = 4;</code>
     */
    public String getSsid() {
      return ssid_;
    }
    /**
     * <code>optional string ssid = 4;</code>
     */
    public ByteString
        getSsidBytes() {
      // Re-encodes to UTF-8 on each call.
      return ByteString.copyFromUtf8(ssid_);
    }
    /**
     * <code>optional string ssid = 4;</code>
     */
    private void setSsid(
        String value) {
      // Null rejected; use clearSsid to unset.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      ssid_ = value;
    }
    /**
     * <code>optional string ssid = 4;</code>
     */
    private void clearSsid() {
      bitField0_ = (bitField0_ & ~0x00000008);
      // Restores the default instance's value and clears bit 0x08.
      ssid_ = getDefaultInstance().getSsid();
    }
    /**
     * <code>optional string ssid = 4;</code>
     */
    private void setSsidBytes(
        ByteString value) {
      // Decodes the bytes as UTF-8 and marks ssid present.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      ssid_ = value.toStringUtf8();
    }

    public static final int OPENID_FIELD_NUMBER = 5;
    /**
     * uint32 in a signed int; tag 40 on the wire.
     */
    private int openid_;
    /**
     * <code>optional uint32 openid = 5;</code>
     */
    public boolean hasOpenid() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional uint32 openid = 5;</code>
     */
    public int getOpenid() {
      // Values above 2147483647 read back as negative.
      return openid_;
    }
    /**
     * <code>optional uint32 openid = 5;</code>
     */
    private void setOpenid(int value) {
      bitField0_ |= 0x00000010;
      // Marks openid present so writeTo emits it.
      openid_ = value;
    }
    /**
     * <code>optional uint32 openid = 5;</code>
     */
    private void clearOpenid() {
      bitField0_ = (bitField0_ & ~0x00000010);
      // Drops openid from the encoded output.
      openid_ = 0;
    }

    /**
     * Writes each present field in field-number order (tags 8, 16, 26, 34 and 40), then any
     * unknown fields; absent fields cost no bytes.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, ip_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, port_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, getPassword());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(4, getSsid());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, openid_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Example: with only port 8080 and openid 7 set, the size is (1 + 2) + (1 + 1) = 5 bytes,
     * cached after the first call.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(1, ip_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt32Size(2, port_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeStringSize(3, getPassword());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeStringSize(4, getSsid());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt32Size(5, openid_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * No field is required, so any well-formed input parses; empty input yields a message whose
     * has* methods all return false.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.WormHole parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.WormHole parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Same behaviour on a byte array.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.WormHole parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.WormHole parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the whole stream as one message.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.WormHole parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.WormHole parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed read; returns null at a clean end of stream.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.WormHole parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.WormHole parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.WormHole parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.WormHole parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Empty builder; build() succeeds at once because nothing is required.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies only the prototype's set fields.
     */
    public static Builder newBuilder(com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.WormHole prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code WormHole}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.WormHole, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:WormHole)
        com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.WormHoleOrBuilder {
      /**
       * The working instance starts with both strings set as in the constructor.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional uint32 ip = 1;</code>
       */
      public boolean hasIp() {
        return instance.hasIp();
      }
      /**
       * <code>optional uint32 ip = 1;</code>
       */
      public int getIp() {
        return instance.getIp();
      }
      /**
       * <code>optional uint32 ip = 1;</code>
       */
      public Builder setIp(int value) {
        // copyOnWrite protects a message already returned by build() before ip changes.
        copyOnWrite();
        instance.setIp(value);
        return this;
      }
      /**
       * <code>optional uint32 ip = 1;</code>
       */
      public Builder clearIp() {
        copyOnWrite();
        instance.clearIp();
        return this;
      }

      /**
       * <code>optional uint32 port = 2;</code>
       */
      public boolean hasPort() {
        return instance.hasPort();
      }
      /**
       * <code>optional uint32 port = 2;</code>
       */
      public int getPort() {
        return instance.getPort();
      }
      /**
       * <code>optional uint32 port = 2;</code>
       */
      public Builder setPort(int value) {
        // Chains like the other setters; the value is taken as an unsigned 32-bit number on the
        // wire.
        copyOnWrite();
        instance.setPort(value);
        return this;
      }
      /**
       * <code>optional uint32 port = 2;</code>
       */
      public Builder clearPort() {
        copyOnWrite();
        instance.clearPort();
        return this;
      }

      /**
       * <code>optional string password = 3;</code>
       */
      public boolean hasPassword() {
        return instance.hasPassword();
      }
      /**
       * <code>optional string password = 3;</code>
       */
      public String getPassword() {
        return instance.getPassword();
      }
      /**
       * <code>optional string password = 3;</code>
       */
      public ByteString
          getPasswordBytes() {
        return instance.getPasswordBytes();
      }
      /**
       * <code>optional string password = 3;</code>
       */
      public Builder setPassword(
          String value) {
        // A null value throws after copyOnWrite, leaving password unchanged.
        copyOnWrite();
        instance.setPassword(value);
        return this;
      }
      /**
       * <code>optional string password = 3;</code>
       */
      public Builder clearPassword() {
        // Restores the default text and clears presence.
        copyOnWrite();
        instance.clearPassword();
        return this;
      }
      /**
       * <code>optional string password = 3;</code>
       */
      public Builder setPasswordBytes(
          ByteString value) {
        // Decodes the bytes as UTF-8 on the working instance.
        copyOnWrite();
        instance.setPasswordBytes(value);
        return this;
      }

      /**
       * <code>optional string ssid = 4;</code>
       */
      public boolean hasSsid() {
        return instance.hasSsid();
      }
      /**
       * <code>optional string ssid = 4;</code>
       */
      public String getSsid() {
        return instance.getSsid();
      }
      /**
       * <code>optional string ssid = 4;</code>
       */
      public ByteString
          getSsidBytes() {
        return instance.getSsidBytes();
      }
      /**
       * <code>optional string ssid = 4;</code>
       */
      public Builder setSsid(
          String value) {
        // A null value throws after copyOnWrite, leaving ssid unchanged.
        copyOnWrite();
        instance.setSsid(value);
        return this;
      }
      /**
       * <code>optional string ssid = 4;</code>
       */
      public Builder clearSsid() {
        copyOnWrite();
        instance.clearSsid();
        return this;
      }
      /**
       * <code>optional string ssid = 4;</code>
       */
      public Builder setSsidBytes(
          ByteString value) {
        // Decodes the bytes as UTF-8 and marks ssid present.
        copyOnWrite();
        instance.setSsidBytes(value);
        return this;
      }

      /**
       * <code>optional uint32 openid = 5;</code>
       */
      public boolean hasOpenid() {
        return instance.hasOpenid();
      }
      /**
       * <code>optional uint32 openid = 5;</code>
       */
      public int getOpenid() {
        return instance.getOpenid();
      }
      /**
       * <code>optional uint32 openid = 5;</code>
       */
      public Builder setOpenid(int value) {
        // Copies if needed, then stores openid and sets bit 0x10.
        copyOnWrite();
        instance.setOpenid(value);
        return this;
      }
      /**
       * <code>optional uint32 openid = 5;</code>
       */
      public Builder clearOpenid() {
        // Drops openid and its presence bit on the working copy.
        copyOnWrite();
        instance.clearOpenid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:WormHole)
    }
    /**
     * Same dispatch layout as the other messages, with a trivial initialization check and five
     * flat fields.
     */
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new WormHole();
        }
        // With no required fields there is nothing to check or cache, so this returns the non-null
        // marker and ignores arg0.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze: only ints and Strings.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Each of the five fields is visited with both sides' presence, so during a merge only
        // fields set in other replace values here.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.WormHole other = (com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.WormHole) arg1;
          ip_ = visitor.visitInt(hasIp(), ip_,
              other.hasIp(), other.ip_);
          port_ = visitor.visitInt(hasPort(), port_,
              other.hasPort(), other.port_);
          password_ = visitor.visitString(hasPassword(), password_,
              other.hasPassword(), other.password_);
          ssid_ = visitor.visitString(hasSsid(), ssid_,
              other.hasSsid(), other.ssid_);
          openid_ = visitor.visitInt(hasOpenid(), openid_,
              other.hasOpenid(), other.openid_);
          // Merges OR the presence masks; for example, 0x03 here and 0x10 in other give 0x13.
          if (visitor == GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Parses tags into the five fields, keeping the last value of each and storing anything
        // else in unknownFields.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 as a varint.
                case 8: {
                  bitField0_ |= 0x00000001;
                  ip_ = input.readUInt32();
                  break;
                }
                // Tag 16 is field 2 as a varint.
                case 16: {
                  bitField0_ |= 0x00000002;
                  port_ = input.readUInt32();
                  break;
                }
                // Tag 26 is field 3, length-delimited (3 << 3 | 2); the string is read before the
                // bit is set.
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  password_ = s;
                  break;
                }
                // Tag 34 is field 4, length-delimited (4 << 3 | 2).
                case 34: {
                  String s = input.readString();
                  bitField0_ |= 0x00000008;
                  ssid_ = s;
                  break;
                }
                // Tag 40 is field 5 as a varint (5 << 3 | 0).
                case 40: {
                  bitField0_ |= 0x00000010;
                  openid_ = input.readUInt32();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Attaches the partly parsed message to the wrapped exception.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain I/O failures are turned into InvalidProtocolBufferException.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Reached directly or by fall-through from MERGE_FROM_STREAM.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Creates the shared parser once under the class lock.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (WormHole.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<WormHole>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached for any MethodToInvoke value not handled above.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:WormHole)
    private static final com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.WormHole DEFAULT_INSTANCE;
    static {
      // Frozen message with every field absent, used for builders and the parser.
      DEFAULT_INSTANCE = new WormHole();
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * The shared empty instance; it counts as initialized since nothing is required.
     */
    public static com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol.WormHole getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile so the lazily created parser is published fully to all threads.
     */
    private static volatile Parser<WormHole> PARSER;

    /**
     * Routed through GET_PARSER, sharing the parser with parseFrom.
     */
    public static Parser<WormHole> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view shared by the message and its Builder, covering all five fields and the byte forms
   * of the two strings.
   */
  public interface WormHoleOrBuilder extends
      // @@protoc_insertion_point(interface_extends:WormHole)
      MessageLiteOrBuilder {

    /**
     * <code>optional uint32 ip = 1;</code>
     */
    boolean hasIp();
    /**
     * <code>optional uint32 ip = 1;</code>
     */
    int getIp();

    /**
     * <code>optional uint32 port = 2;</code>
     */
    boolean hasPort();
    /**
     * <code>optional uint32 port = 2;</code>
     */
    int getPort();

    /**
     * <code>optional string password = 3;</code>
     */
    boolean hasPassword();
    /**
     * <code>optional string password = 3;</code>
     */
    String getPassword();
    /**
     * <code>optional string password = 3;</code>
     */
    ByteString
        getPasswordBytes();

    /**
     * <code>optional string ssid = 4;</code>
     */
    boolean hasSsid();
    /**
     * <code>optional string ssid = 4;</code>
     */
    String getSsid();
    /**
     * <code>optional string ssid = 4;</code>
     */
    ByteString
        getSsidBytes();

    /**
     * <code>optional uint32 openid = 5;</code>
     */
    boolean hasOpenid();
    /**
     * <code>optional uint32 openid = 5;</code>
     */
    int getOpenid();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
