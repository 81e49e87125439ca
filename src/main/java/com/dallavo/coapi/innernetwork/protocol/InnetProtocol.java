/*
 * Defines seven wire message types and a read-side interface for each: two base messages, one
 * carrying a user id and version and one carrying an error code and message; four wrappers that
 * each embed one base message as nested field 1, one of them adding a bind code; and a standalone
 * message with ip, password, timezone, ssid and port fields. Each message keeps a presence
 * bitmask, writes only the fields whose bit is set, in field-number order, and parses by branching
 * on varint tags inside dynamicMethod. The protobuf lite runtime calls dynamicMethod to construct,
 * check initialization, merge and create parsers. Callers get instances from parseFrom or from a
 * nested Builder, which copies its instance before every change.
 */
package com.dallavo.coapi.innernetwork.protocol;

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
 * Holder for the message classes and their accessor interfaces. The private constructor keeps it
 * from being instantiated, so callers reach everything through the static nested types.
 */
public final class InnetProtocol {
    private InnetProtocol() {
    }

    /**
     * The body is empty, so the registry passed in, of any content, comes back unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Read-side view implemented by both InnetBaseRequest and its Builder, so code can inspect
     * either one the same way. Each has method reports a presence bit. Each get method returns 0
     * for an absent field rather than failing, so test has before trusting a 0.
     */
    public interface InnetBaseRequestOrBuilder extends MessageLiteOrBuilder {
        int getUserId();

        int getVersion();

        boolean hasUserId();

        boolean hasVersion();
    }

    /**
     * Read-side view of InnetBaseResponse and its Builder. An absent errmsg reads as the empty
     * string, and getErrmsgBytes gives the UTF-8 encoding of whatever getErrmsg returns.
     */
    public interface InnetBaseResponseOrBuilder extends MessageLiteOrBuilder {
        int getErrcode();

        String getErrmsg();

        ByteString getErrmsgBytes();

        boolean hasErrcode();

        boolean hasErrmsg();
    }

    /**
     * View of InnetGetToyInfoRequest and its Builder. getBaseRequest falls back to the empty
     * default base request when none is set, so only hasBaseRequest tells whether one was actually
     * supplied.
     */
    public interface InnetGetToyInfoRequestOrBuilder extends MessageLiteOrBuilder {
        InnetBaseRequest getBaseRequest();

        boolean hasBaseRequest();
    }

    /**
     * View of InnetGetToyInfoResponse and its Builder. The nested response and the bind code have
     * separate presence checks, and an unset bind code reads as the empty string.
     */
    public interface InnetGetToyInfoResponseOrBuilder extends MessageLiteOrBuilder {
        InnetBaseResponse getBaseResponse();

        String getBindCode();

        ByteString getBindCodeBytes();

        boolean hasBaseResponse();

        boolean hasBindCode();
    }

    /**
     * View of InnetVoiceLocateToyRequest and its Builder, with the same single nested base request
     * as the get-toy-info request.
     */
    public interface InnetVoiceLocateToyRequestOrBuilder extends MessageLiteOrBuilder {
        InnetBaseRequest getBaseRequest();

        boolean hasBaseRequest();
    }

    /**
     * View of InnetVoiceLocateToyResponse and its Builder, exposing only the nested base response
     * and its presence.
     */
    public interface InnetVoiceLocateToyResponseOrBuilder extends MessageLiteOrBuilder {
        InnetBaseResponse getBaseResponse();

        boolean hasBaseResponse();
    }

    /**
     * View of Wormhole2 and its Builder: three int fields and two string fields, each with its own
     * presence check. The string fields also offer a UTF-8 ByteString form.
     */
    public interface Wormhole2OrBuilder extends MessageLiteOrBuilder {
        int getIp();

        String getPassword();

        ByteString getPasswordBytes();

        int getPort();

        String getSsid();

        ByteString getSsidBytes();

        int getTimezone();

        boolean hasIp();

        boolean hasPassword();

        boolean hasPort();

        boolean hasSsid();

        boolean hasTimezone();
    }

    /**
     * Message with two unsigned varint fields, userId (field 1) and version (field 2).
     * isInitialized is true only when both are present, so build() on a builder that lacks either
     * throws, and parseFrom rejects bytes that lack either. The private setters below are called
     * by the Builder after copyOnWrite.
     */
    public static final class InnetBaseRequest extends GeneratedMessageLite<InnetBaseRequest, InnetBaseRequest.Builder> implements InnetBaseRequestOrBuilder {
        /**
         * Shared empty instance. It serves as the prototype for parsing and for new builders and
         * is returned by getDefaultInstance. The static block below freezes it.
         */
        private static final InnetBaseRequest DEFAULT_INSTANCE = new InnetBaseRequest();
        /**
         * Created lazily in GET_PARSER. It is volatile so that the double-checked locking there
         * publishes a fully built parser to other threads.
         */
        private static volatile Parser<InnetBaseRequest> PARSER = null;
        /**
         * Field number used on the wire. A tag is (number << 3) | wire type, so userId, with
         * varint wire type 0, appears as tag 8 in MERGE_FROM_STREAM.
         */
        public static final int USERID_FIELD_NUMBER = 1;
        /**
         * version is field 2 with varint wire type, so its tag is 2 << 3 | 0 = 16.
         */
        public static final int VERSION_FIELD_NUMBER = 2;
        /**
         * Presence bits: value 1 for userId and value 2 for version. A field counts as set only
         * when its bit is on, even if its stored value is 0.
         */
        private int bitField0_;
        private int userId_;
        private int version_;
        /**
         * Cached answer of the initialization check: -1 means not yet computed, 0 means false and
         * 1 means true. It is read and written only in IS_INITIALIZED.
         */
        private byte memoizedIsInitialized = -1;

        static {
            // Freezes the shared default before any parser or builder starts from it, so they work
            // on copies instead of changing it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private InnetBaseRequest() {
        }

        /**
         * Tests only bit value 1; the version bit does not affect the result.
         */
        public boolean hasUserId() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getUserId() {
            return this.userId_;
        }

        /**
         * Stores the value and turns on its presence bit together; writeTo skips the value
         * whenever the bit is off.
         */
        private void setUserId(int value) {
            this.bitField0_ |= 1;
            this.userId_ = value;
        }

        private void clearUserId() {
            // -2 is all ones except the lowest bit, so this clears only the userId bit. For
            // example, bitField0_ 3 becomes 2, and version stays present.
            this.bitField0_ &= -2;
            this.userId_ = 0;
        }

        public boolean hasVersion() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getVersion() {
            return this.version_;
        }

        private void setVersion(int value) {
            this.bitField0_ |= 2;
            this.version_ = value;
        }

        private void clearVersion() {
            // -3 is all ones except bit value 2, so only the version bit is cleared. For example,
            // 3 becomes 1.
            this.bitField0_ &= -3;
            this.version_ = 0;
        }

        /**
         * Writes the present fields in ascending field-number order, then any unknown fields kept
         * from parsing. Bytes this class does not recognize therefore survive a parse-and-write
         * round trip.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                // Written as an unsigned 32-bit varint. A negative Java int is sent as its
                // unsigned value in 5 bytes. For example, userId 300 encodes as the tag byte 8
                // plus the two varint bytes 0xAC 0x02.
                output.writeUInt32(1, this.userId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.version_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * memoizedSerializedSize holds -1 until computed. After the first call, the stored sum is
         * returned without walking the fields again.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Worked size: userId 300 takes 1 tag byte + 2 varint bytes = 3. Adding version 1
                // (1 + 1 = 2) gives 5 before unknown fields.
                size = 0 + CodedOutputStream.computeUInt32Size(1, this.userId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeUInt32Size(2, this.version_);
            }
            // Unknown fields are counted as well, so the size matches exactly what writeTo emits.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload passes DEFAULT_INSTANCE to the runtime as the type prototype.
         * The runtime fills a new mutable instance through MERGE_FROM_STREAM and then checks
         * IS_INITIALIZED, so input lacking userId or version ends in
         * InvalidProtocolBufferException.
         */
        public static InnetBaseRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * The registry is handed to MERGE_FROM_STREAM, but this message has no nested field to
         * pass it to, so it does not change the result here.
         */
        public static InnetBaseRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Parses the whole array as one message. Empty input yields no fields and then fails the
         * initialization check.
         */
        public static InnetBaseRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InnetBaseRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end and treats everything as one message. To carry several
         * messages on one stream, use parseDelimitedFrom.
         */
        public static InnetBaseRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InnetBaseRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so consecutive
         * messages on one stream stay separate. Returns null when the stream is already at its
         * end.
         */
        public static InnetBaseRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static InnetBaseRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from the current position until readTag returns 0 at the end of input or the
         * current limit, or until an end-group tag stops parsing.
         */
        public static InnetBaseRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InnetBaseRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the shared default. The Builder copies it on the first change, so the
         * default itself is never written to.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Returns a builder holding prototype's values. The merge goes through VISIT with the
         * merge visitor, so only fields whose presence bit is set in prototype are copied.
         */
        public static Builder newBuilder(InnetBaseRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Entry point the lite runtime calls for per-type behavior. The method constant selects
         * construction, initialization check, freezing, builder creation, field-wise visiting,
         * stream parsing or parser lookup. Cases that break out of the switch return
         * DEFAULT_INSTANCE at the end.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InnetBaseRequest();
                // Reports true as a non-null return and false as null. arg0 is a Boolean saying
                // whether to store the answer in memoizedIsInitialized.
                case IS_INITIALIZED:
                    byte isInitialized = this.memoizedIsInitialized;
                    // A cached true or false short-circuits the field checks.
                    if (isInitialized == (byte) 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == (byte) 0) {
                        return null;
                    }
                    // The runtime may ask without caching, for example while a builder is still
                    // changing; only then is the answer left unstored.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Both fields must be present. For example, bitField0_ 1 (userId only) fails
                    // at the version check and returns null, while 3 passes.
                    if (!hasUserId()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (!hasVersion()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 1;
                        }
                        return DEFAULT_INSTANCE;
                    }
                // Returns without change because every field is a primitive, so there is no nested
                // list or message to freeze.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // arg1 is the other message, and the visitor chooses each value from both presence
                // flags. With the merge visitor, a field present in other replaces this one, and
                // OR-ing the masks then marks it present here. For example, this mask 1 merged
                // with other mask 2 ends as 3.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    InnetBaseRequest other = (InnetBaseRequest) arg1;
                    this.userId_ = visitor.visitInt(hasUserId(), this.userId_, other.hasUserId(), other.userId_);
                    this.version_ = visitor.visitInt(hasVersion(), this.version_, other.hasVersion(), other.version_);
                    // Only a merge changes presence; other visitors read both messages without
                    // touching bitField0_.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                // Reads tags until readTag returns 0, storing each known field and turning on its
                // bit. If the same field appears twice, the later value overwrites the earlier
                // one.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Any tag other than 8 (field 1, varint) goes on to the next
                                // check.
                                if (tag != 8) {
                                    // Tag 16 is field 2, varint; anything else is treated as
                                    // unknown.
                                    if (tag != 16) {
                                        // Unknown tags are kept in unknownFields for writeTo.
                                        // parseUnknownField returns false on an end-group tag,
                                        // which ends this message.
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                    } else {
                                        // The bit is set before the read; if readUInt32 throws,
                                        // parsing stops and the exception carries this partly
                                        // filled message.
                                        this.bitField0_ |= 2;
                                        this.version_ = input.readUInt32();
                                    }
                                } else {
                                    this.bitField0_ |= 1;
                                    this.userId_ = input.readUInt32();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the parse error
                            // travels wrapped in a RuntimeException, carrying the partly filled
                            // message for the runtime to unwrap.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Other I/O failures are first turned into
                            // InvalidProtocolBufferException, so callers see one exception type
                            // for every parse failure.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable e3) {
                            // Runtime exceptions and errors not covered above pass through
                            // unchanged.
                            throw e3;
                        }
                    }
                    break;
                // Falls out of the switch to the final return of DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                // Double-checked locking. The unsynchronized read avoids taking the lock once the
                // parser exists, and the second check under the class lock keeps two threads from
                // each creating one.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (InnetBaseRequest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Any method constant not handled above is rejected.
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static InnetBaseRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Goes through getParserForType, which reaches GET_PARSER, so every caller shares the one
         * lazily created parser.
         */
        public static Parser<InnetBaseRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Mutable front for building InnetBaseRequest. Reads go to the wrapped instance, and each
         * setter or clear method calls copyOnWrite first, so a message already returned from
         * build() is not changed by later edits through this builder.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<InnetBaseRequest, Builder> implements InnetBaseRequestOrBuilder {
            private Builder() {
                // Starts wrapped around the shared default. copyOnWrite swaps in a private copy
                // before the first change.
                super(InnetBaseRequest.DEFAULT_INSTANCE);
            }

            public boolean hasUserId() {
                return ((InnetBaseRequest) this.instance).hasUserId();
            }

            public int getUserId() {
                return ((InnetBaseRequest) this.instance).getUserId();
            }

            /**
             * Any int is accepted. Because the field is written unsigned, -1 goes on the wire as
             * 4294967295 in 5 bytes and reads back as -1.
             */
            public Builder setUserId(int value) {
                copyOnWrite();
                ((InnetBaseRequest) this.instance).setUserId(value);
                return this;
            }

            /**
             * Also clears the presence bit, so build() fails the initialization check until userId
             * is set again.
             */
            public Builder clearUserId() {
                copyOnWrite();
                ((InnetBaseRequest) this.instance).clearUserId();
                return this;
            }

            public boolean hasVersion() {
                return ((InnetBaseRequest) this.instance).hasVersion();
            }

            public int getVersion() {
                return ((InnetBaseRequest) this.instance).getVersion();
            }

            /**
             * Setting version to 0 still marks it present, which is what the initialization check
             * looks for.
             */
            public Builder setVersion(int value) {
                copyOnWrite();
                ((InnetBaseRequest) this.instance).setVersion(value);
                return this;
            }

            /**
             * Like clearUserId, this leaves the builder unable to build() until version is set
             * again.
             */
            public Builder clearVersion() {
                copyOnWrite();
                ((InnetBaseRequest) this.instance).clearVersion();
                return this;
            }
        }
    }

    /**
     * Message with a signed errcode (field 1, varint) and a UTF-8 errmsg (field 2,
     * length-delimited). isInitialized needs both, so a response carrying only an error code
     * cannot be built or parsed without the runtime rejecting it.
     */
    public static final class InnetBaseResponse extends GeneratedMessageLite<InnetBaseResponse, InnetBaseResponse.Builder> implements InnetBaseResponseOrBuilder {
        /**
         * Frozen in the static block. getDefaultInstance, new builders and clearErrmsg all read
         * from it.
         */
        private static final InnetBaseResponse DEFAULT_INSTANCE = new InnetBaseResponse();
        public static final int ERRCODE_FIELD_NUMBER = 1;
        public static final int ERRMSG_FIELD_NUMBER = 2;
        private static volatile Parser<InnetBaseResponse> PARSER = null;
        /**
         * Presence bits: value 1 for errcode and value 2 for errmsg.
         */
        private int bitField0_;
        private int errcode_;
        private byte memoizedIsInitialized = -1;
        /**
         * Starts as the empty string rather than null, so getErrmsg and getErrmsgBytes need no
         * null check.
         */
        private String errmsg_ = "";

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private InnetBaseResponse() {
        }

        public boolean hasErrcode() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getErrcode() {
            return this.errcode_;
        }

        private void setErrcode(int value) {
            this.bitField0_ |= 1;
            this.errcode_ = value;
        }

        private void clearErrcode() {
            this.bitField0_ &= -2;
            this.errcode_ = 0;
        }

        public boolean hasErrmsg() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getErrmsg() {
            return this.errmsg_;
        }

        /**
         * Encodes on every call instead of caching, so each call builds a new ByteString of the
         * UTF-8 bytes; for example, "ok" gives 2 bytes.
         */
        public ByteString getErrmsgBytes() {
            return ByteString.copyFromUtf8(this.errmsg_);
        }

        /**
         * Rejects null before touching the bit, so a failed call leaves both presence and value as
         * they were.
         */
        private void setErrmsg(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.errmsg_ = value;
        }

        private void clearErrmsg() {
            this.bitField0_ &= -3;
            // Restores the default instance's value, the empty string, so getErrmsg still never
            // returns null after a clear.
            this.errmsg_ = getDefaultInstance().getErrmsg();
        }

        /**
         * Decodes the bytes as UTF-8 through the standard Java decoder, which replaces malformed
         * sequences instead of rejecting them.
         */
        private void setErrmsgBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.errmsg_ = value.toStringUtf8();
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                // writeInt32 sign-extends negative values to 64 bits, so errcode -1 takes 10
                // varint bytes, or 11 with its tag.
                output.writeInt32(1, this.errcode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                // Written through getErrmsg; computeStringSize below measures the same UTF-8
                // length plus its length prefix.
                output.writeString(2, getErrmsg());
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Worked size: errcode 0 and errmsg "ok" give (1 tag + 1 value) + (1 tag + 1
                // length + 2 bytes) = 6.
                size = 0 + CodedOutputStream.computeInt32Size(1, this.errcode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeStringSize(2, getErrmsg());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one response; missing errcode or errmsg makes the runtime's initialization check
         * throw InvalidProtocolBufferException.
         */
        public static InnetBaseResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InnetBaseResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InnetBaseResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InnetBaseResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InnetBaseResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InnetBaseResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read for streams that carry several responses back to back; returns null
         * at the end of the stream.
         */
        public static InnetBaseResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static InnetBaseResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InnetBaseResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InnetBaseResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the fields whose presence bit is set in prototype, so an unset errmsg stays
         * empty here too.
         */
        public static Builder newBuilder(InnetBaseResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Same dispatch as in InnetBaseRequest. It differs in the fields required for
         * initialization and in reading errmsg as a length-delimited string.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InnetBaseResponse();
                case IS_INITIALIZED:
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == (byte) 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == (byte) 0) {
                        return null;
                    }
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Both fields must be present. For example, bitField0_ 1 (errcode only) fails
                    // at the errmsg check and may cache 0.
                    if (!hasErrcode()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (!hasErrmsg()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 1;
                        }
                        return DEFAULT_INSTANCE;
                    }
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    InnetBaseResponse other = (InnetBaseResponse) arg1;
                    this.errcode_ = visitor.visitInt(hasErrcode(), this.errcode_, other.hasErrcode(), other.errcode_);
                    // visitString applies the same presence-based choice to errmsg that visitInt
                    // applies to errcode.
                    this.errmsg_ = visitor.visitString(hasErrmsg(), this.errmsg_, other.hasErrmsg(), other.errmsg_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 with varint wire type, read into errcode below.
                                if (tag != 8) {
                                    // Tag 18 is field 2 with length-delimited wire type: 2 << 3 |
                                    // 2.
                                    if (tag != 18) {
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                    } else {
                                        // The whole string is read before the bit is set, so a
                                        // failed read leaves errmsg's presence unchanged.
                                        String s = input.readString();
                                        this.bitField0_ |= 2;
                                        this.errmsg_ = s;
                                    }
                                } else {
                                    this.bitField0_ |= 1;
                                    // Reads a varint and keeps its low 32 bits, so the 10-byte
                                    // form of -1 written by writeInt32 comes back as -1.
                                    this.errcode_ = input.readInt32();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable e3) {
                            throw e3;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Same double-checked creation as the other messages, locking on this class.
                    if (PARSER == null) {
                        synchronized (InnetBaseResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static InnetBaseResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InnetBaseResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Copy-on-write builder for InnetBaseResponse. setErrmsg and setErrmsgBytes both mark
         * field 2 present, and clearing either field makes build() fail until it is set again.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<InnetBaseResponse, Builder> implements InnetBaseResponseOrBuilder {
            private Builder() {
                super(InnetBaseResponse.DEFAULT_INSTANCE);
            }

            public boolean hasErrcode() {
                return ((InnetBaseResponse) this.instance).hasErrcode();
            }

            public int getErrcode() {
                return ((InnetBaseResponse) this.instance).getErrcode();
            }

            /**
             * Any int, including negative values, is accepted and kept as signed on the wire.
             */
            public Builder setErrcode(int value) {
                copyOnWrite();
                ((InnetBaseResponse) this.instance).setErrcode(value);
                return this;
            }

            public Builder clearErrcode() {
                copyOnWrite();
                ((InnetBaseResponse) this.instance).clearErrcode();
                return this;
            }

            public boolean hasErrmsg() {
                return ((InnetBaseResponse) this.instance).hasErrmsg();
            }

            public String getErrmsg() {
                return ((InnetBaseResponse) this.instance).getErrmsg();
            }

            public ByteString getErrmsgBytes() {
                return ((InnetBaseResponse) this.instance).getErrmsgBytes();
            }

            /**
             * A null value throws NullPointerException after copyOnWrite has run, leaving the
             * copy's fields unchanged.
             */
            public Builder setErrmsg(String value) {
                copyOnWrite();
                ((InnetBaseResponse) this.instance).setErrmsg(value);
                return this;
            }

            public Builder clearErrmsg() {
                copyOnWrite();
                ((InnetBaseResponse) this.instance).clearErrmsg();
                return this;
            }

            /**
             * Takes raw UTF-8 bytes; the instance stores them as a decoded String.
             */
            public Builder setErrmsgBytes(ByteString value) {
                copyOnWrite();
                ((InnetBaseResponse) this.instance).setErrmsgBytes(value);
                return this;
            }
        }
    }

    /**
     * Wraps one InnetBaseRequest as nested field 1 and nothing else. It is initialized only when
     * that base request is present and itself has both userId and version.
     */
    public static final class InnetGetToyInfoRequest extends GeneratedMessageLite<InnetGetToyInfoRequest, InnetGetToyInfoRequest.Builder> implements InnetGetToyInfoRequestOrBuilder {
        public static final int BASEREQUEST_FIELD_NUMBER = 1;
        private static final InnetGetToyInfoRequest DEFAULT_INSTANCE = new InnetGetToyInfoRequest();
        private static volatile Parser<InnetGetToyInfoRequest> PARSER = null;
        /**
         * Null until set or parsed; getBaseRequest substitutes the shared default, so readers
         * never receive null.
         */
        private InnetBaseRequest baseRequest_;
        /**
         * Only bit value 1 is used, for baseRequest.
         */
        private int bitField0_;
        private byte memoizedIsInitialized = -1;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private InnetGetToyInfoRequest() {
        }

        public boolean hasBaseRequest() {
            return (this.bitField0_ & 1) == 1;
        }

        public InnetBaseRequest getBaseRequest() {
            // Returns the shared default when nothing is stored, which is also what a cleared
            // field reads as.
            return this.baseRequest_ == null ? InnetBaseRequest.getDefaultInstance() : this.baseRequest_;
        }

        /**
         * Stores the reference as given; the bit is set only after the null check passes.
         */
        private void setBaseRequest(InnetBaseRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.baseRequest_ = value;
            this.bitField0_ |= 1;
        }

        /**
         * build() throws if the nested builder lacks userId or version, and then neither the field
         * nor its bit changes.
         */
        private void setBaseRequest(InnetBaseRequest.Builder builderForValue) {
            this.baseRequest_ = builderForValue.build();
            this.bitField0_ |= 1;
        }

        /**
         * With no current base request, or only the shared default, value is stored as is.
         * Otherwise the two are merged field by field and value's present fields win. For example,
         * current userId 5 and version 1 merged with value version 2 gives userId 5, version 2.
         */
        private void mergeBaseRequest(InnetBaseRequest value) {
            if (this.baseRequest_ == null || this.baseRequest_ == InnetBaseRequest.getDefaultInstance()) {
                this.baseRequest_ = value;
            } else {
                // buildPartial skips the initialization check, so a merge result that is still
                // incomplete is kept rather than rejected.
                this.baseRequest_ = InnetBaseRequest.newBuilder(this.baseRequest_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        /**
         * Drops the reference so getBaseRequest falls back to the default, and clears the only
         * presence bit.
         */
        private void clearBaseRequest() {
            this.baseRequest_ = null;
            this.bitField0_ &= -2;
        }

        /**
         * The base request goes out as tag 10, then a varint length, then the nested message's own
         * bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, getBaseRequest());
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // computeMessageSize adds the tag, the length prefix and the nested size. For
                // example, a 5-byte base request gives 1 + 1 + 5 = 7.
                size = 0 + CodedOutputStream.computeMessageSize(1, getBaseRequest());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one request; if the nested base request is missing or incomplete, the runtime's
         * initialization check throws.
         */
        public static InnetGetToyInfoRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InnetGetToyInfoRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InnetGetToyInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InnetGetToyInfoRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InnetGetToyInfoRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InnetGetToyInfoRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InnetGetToyInfoRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static InnetGetToyInfoRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InnetGetToyInfoRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InnetGetToyInfoRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(InnetGetToyInfoRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Same dispatch as the base messages, except that initialization and parsing work through
         * the nested message.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InnetGetToyInfoRequest();
                case IS_INITIALIZED:
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == (byte) 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == (byte) 0) {
                        return null;
                    }
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Checks presence first, then asks the nested message, whose own check may
                    // fill its own cache.
                    if (hasBaseRequest()) {
                        if (getBaseRequest().isInitialized()) {
                            if (shouldMemoize) {
                                this.memoizedIsInitialized = (byte) 1;
                            }
                            return DEFAULT_INSTANCE;
                        }
                    }
                    // Reached when the base request is absent or lacks userId or version.
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    InnetGetToyInfoRequest other = (InnetGetToyInfoRequest) arg1;
                    // visitMessage decides from the two references. For the merge visitor, a base
                    // request present on both sides is merged field by field rather than replaced.
                    this.baseRequest_ = (InnetBaseRequest) visitor.visitMessage(this.baseRequest_, other.baseRequest_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 10 is field 1 with length-delimited wire type: 1 << 3 | 2.
                                if (tag != 10) {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                } else {
                                    InnetBaseRequest.Builder subBuilder = null;
                                    // If a base request was already read, a builder of it is kept
                                    // so that a second occurrence of field 1 is merged into the
                                    // first rather than replacing it.
                                    if ((this.bitField0_ & 1) == 1) {
                                        subBuilder = this.baseRequest_.toBuilder();
                                    }
                                    // readMessage limits the nested parser to the length prefix
                                    // and passes the registry through.
                                    this.baseRequest_ = input.readMessage(InnetBaseRequest.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.baseRequest_);
                                        // buildPartial skips the initialization check, so an
                                        // incomplete base request is kept and reported later by
                                        // IS_INITIALIZED.
                                        this.baseRequest_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 1;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable e3) {
                            throw e3;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (InnetGetToyInfoRequest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static InnetGetToyInfoRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InnetGetToyInfoRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Copy-on-write builder for InnetGetToyInfoRequest; build() fails unless a complete base
         * request has been set.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<InnetGetToyInfoRequest, Builder> implements InnetGetToyInfoRequestOrBuilder {
            private Builder() {
                super(InnetGetToyInfoRequest.DEFAULT_INSTANCE);
            }

            public boolean hasBaseRequest() {
                return ((InnetGetToyInfoRequest) this.instance).hasBaseRequest();
            }

            public InnetBaseRequest getBaseRequest() {
                return ((InnetGetToyInfoRequest) this.instance).getBaseRequest();
            }

            public Builder setBaseRequest(InnetBaseRequest value) {
                copyOnWrite();
                ((InnetGetToyInfoRequest) this.instance).setBaseRequest(value);
                return this;
            }

            /**
             * The nested builder is built at call time, so later edits to builderForValue do not
             * reach this message.
             */
            public Builder setBaseRequest(InnetBaseRequest.Builder builderForValue) {
                copyOnWrite();
                ((InnetGetToyInfoRequest) this.instance).setBaseRequest(builderForValue);
                return this;
            }

            /**
             * Merges into any base request already held, following the rules in the private
             * mergeBaseRequest above.
             */
            public Builder mergeBaseRequest(InnetBaseRequest value) {
                copyOnWrite();
                ((InnetGetToyInfoRequest) this.instance).mergeBaseRequest(value);
                return this;
            }

            public Builder clearBaseRequest() {
                copyOnWrite();
                ((InnetGetToyInfoRequest) this.instance).clearBaseRequest();
                return this;
            }
        }
    }

    /**
     * Wraps an InnetBaseResponse as field 1 and adds an optional UTF-8 bindCode as field 2. Only
     * the base response counts toward initialization, so bindCode may be absent.
     */
    public static final class InnetGetToyInfoResponse extends GeneratedMessageLite<InnetGetToyInfoResponse, InnetGetToyInfoResponse.Builder> implements InnetGetToyInfoResponseOrBuilder {
        public static final int BASERESPONSE_FIELD_NUMBER = 1;
        public static final int BINDCODE_FIELD_NUMBER = 2;
        private static final InnetGetToyInfoResponse DEFAULT_INSTANCE = new InnetGetToyInfoResponse();
        private static volatile Parser<InnetGetToyInfoResponse> PARSER = null;
        /**
         * Null until set or parsed; getBaseResponse falls back to the shared default.
         */
        private InnetBaseResponse baseResponse_;
        /**
         * Empty string until set, and again after clearBindCode.
         */
        private String bindCode_ = "";
        /**
         * Presence bits: value 1 for baseResponse and value 2 for bindCode.
         */
        private int bitField0_;
        private byte memoizedIsInitialized = -1;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private InnetGetToyInfoResponse() {
        }

        public boolean hasBaseResponse() {
            return (this.bitField0_ & 1) == 1;
        }

        public InnetBaseResponse getBaseResponse() {
            return this.baseResponse_ == null ? InnetBaseResponse.getDefaultInstance() : this.baseResponse_;
        }

        private void setBaseResponse(InnetBaseResponse value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.baseResponse_ = value;
            this.bitField0_ |= 1;
        }

        private void setBaseResponse(InnetBaseResponse.Builder builderForValue) {
            this.baseResponse_ = builderForValue.build();
            this.bitField0_ |= 1;
        }

        /**
         * Same merge rule as the request wrappers: store value directly when nothing real is held,
         * otherwise merge field by field with value winning.
         */
        private void mergeBaseResponse(InnetBaseResponse value) {
            if (this.baseResponse_ == null || this.baseResponse_ == InnetBaseResponse.getDefaultInstance()) {
                this.baseResponse_ = value;
            } else {
                this.baseResponse_ = InnetBaseResponse.newBuilder(this.baseResponse_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void clearBaseResponse() {
            this.baseResponse_ = null;
            this.bitField0_ &= -2;
        }

        public boolean hasBindCode() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getBindCode() {
            return this.bindCode_;
        }

        public ByteString getBindCodeBytes() {
            return ByteString.copyFromUtf8(this.bindCode_);
        }

        /**
         * Rejects null before marking the field present.
         */
        private void setBindCode(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.bindCode_ = value;
        }

        /**
         * -3 clears only bit value 2, leaving the base response's presence as it was.
         */
        private void clearBindCode() {
            this.bitField0_ &= -3;
            this.bindCode_ = getDefaultInstance().getBindCode();
        }

        /**
         * Decodes as UTF-8; the bytes are not kept, only the resulting String.
         */
        private void setBindCodeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.bindCode_ = value.toStringUtf8();
        }

        /**
         * Writes the nested response first, then bindCode, then unknown fields, matching
         * field-number order.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, getBaseResponse());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeString(2, getBindCode());
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Worked size: a 6-byte base response (errcode 0, errmsg "ok") gives 1 + 1 + 6 =
                // 8. A 4-character ASCII bindCode adds 1 + 1 + 4 = 6, for 14 in total.
                size = 0 + CodedOutputStream.computeMessageSize(1, getBaseResponse());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeStringSize(2, getBindCode());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static InnetGetToyInfoResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InnetGetToyInfoResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InnetGetToyInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InnetGetToyInfoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InnetGetToyInfoResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InnetGetToyInfoResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InnetGetToyInfoResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static InnetGetToyInfoResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InnetGetToyInfoResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InnetGetToyInfoResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(InnetGetToyInfoResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Same dispatch as the request wrappers, with one extra string field handled in VISIT and
         * MERGE_FROM_STREAM.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InnetGetToyInfoResponse();
                case IS_INITIALIZED:
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == (byte) 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == (byte) 0) {
                        return null;
                    }
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Only the nested response is checked; bindCode's presence does not matter
                    // here.
                    if (hasBaseResponse()) {
                        if (getBaseResponse().isInitialized()) {
                            if (shouldMemoize) {
                                this.memoizedIsInitialized = (byte) 1;
                            }
                            return DEFAULT_INSTANCE;
                        }
                    }
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    InnetGetToyInfoResponse other = (InnetGetToyInfoResponse) arg1;
                    this.baseResponse_ = (InnetBaseResponse) visitor.visitMessage(this.baseResponse_, other.baseResponse_);
                    // bindCode follows the same presence-based visit as the scalar fields of the
                    // base messages.
                    this.bindCode_ = visitor.visitString(hasBindCode(), this.bindCode_, other.hasBindCode(), other.bindCode_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 10 (field 1, length-delimited) is the nested response,
                                // handled in the else branch below.
                                if (tag != 10) {
                                    // Tag 18 (field 2, length-delimited) is bindCode.
                                    if (tag != 18) {
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                    } else {
                                        String s = input.readString();
                                        this.bitField0_ |= 2;
                                        this.bindCode_ = s;
                                    }
                                } else {
                                    InnetBaseResponse.Builder subBuilder = null;
                                    // A repeated field 1 is merged into the response already read
                                    // rather than replacing it.
                                    if ((this.bitField0_ & 1) == 1) {
                                        subBuilder = this.baseResponse_.toBuilder();
                                    }
                                    this.baseResponse_ = input.readMessage(InnetBaseResponse.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.baseResponse_);
                                        this.baseResponse_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 1;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable e3) {
                            throw e3;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (InnetGetToyInfoResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static InnetGetToyInfoResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InnetGetToyInfoResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Copy-on-write builder for InnetGetToyInfoResponse; build() needs only a complete base
         * response.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<InnetGetToyInfoResponse, Builder> implements InnetGetToyInfoResponseOrBuilder {
            private Builder() {
                super(InnetGetToyInfoResponse.DEFAULT_INSTANCE);
            }

            public boolean hasBaseResponse() {
                return ((InnetGetToyInfoResponse) this.instance).hasBaseResponse();
            }

            public InnetBaseResponse getBaseResponse() {
                return ((InnetGetToyInfoResponse) this.instance).getBaseResponse();
            }

            public Builder setBaseResponse(InnetBaseResponse value) {
                copyOnWrite();
                ((InnetGetToyInfoResponse) this.instance).setBaseResponse(value);
                return this;
            }

            /**
             * build() on the nested builder throws unless it has both errcode and errmsg.
             */
            public Builder setBaseResponse(InnetBaseResponse.Builder builderForValue) {
                copyOnWrite();
                ((InnetGetToyInfoResponse) this.instance).setBaseResponse(builderForValue);
                return this;
            }

            public Builder mergeBaseResponse(InnetBaseResponse value) {
                copyOnWrite();
                ((InnetGetToyInfoResponse) this.instance).mergeBaseResponse(value);
                return this;
            }

            public Builder clearBaseResponse() {
                copyOnWrite();
                ((InnetGetToyInfoResponse) this.instance).clearBaseResponse();
                return this;
            }

            public boolean hasBindCode() {
                return ((InnetGetToyInfoResponse) this.instance).hasBindCode();
            }

            public String getBindCode() {
                return ((InnetGetToyInfoResponse) this.instance).getBindCode();
            }

            public ByteString getBindCodeBytes() {
                return ((InnetGetToyInfoResponse) this.instance).getBindCodeBytes();
            }

            /**
             * Setting bindCode has no effect on whether build() succeeds.
             */
            public Builder setBindCode(String value) {
                copyOnWrite();
                ((InnetGetToyInfoResponse) this.instance).setBindCode(value);
                return this;
            }

            public Builder clearBindCode() {
                copyOnWrite();
                ((InnetGetToyInfoResponse) this.instance).clearBindCode();
                return this;
            }

            public Builder setBindCodeBytes(ByteString value) {
                copyOnWrite();
                ((InnetGetToyInfoResponse) this.instance).setBindCodeBytes(value);
                return this;
            }
        }
    }

    /**
     * Same shape as InnetGetToyInfoRequest: one InnetBaseRequest as field 1. The encoding carries
     * no type marker, so the same bytes parse as either type, and the receiver must know which one
     * to expect.
     */
    public static final class InnetVoiceLocateToyRequest extends GeneratedMessageLite<InnetVoiceLocateToyRequest, InnetVoiceLocateToyRequest.Builder> implements InnetVoiceLocateToyRequestOrBuilder {
        public static final int BASEREQUEST_FIELD_NUMBER = 1;
        private static final InnetVoiceLocateToyRequest DEFAULT_INSTANCE = new InnetVoiceLocateToyRequest();
        /**
         * Starts null by Java default and is filled lazily in GET_PARSER.
         */
        private static volatile Parser<InnetVoiceLocateToyRequest> PARSER;
        private InnetBaseRequest baseRequest_;
        private int bitField0_;
        /**
         * Set to -1 in the constructor. Without that, a byte field starts at 0, which
         * IS_INITIALIZED would read as a cached false.
         */
        private byte memoizedIsInitialized;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private InnetVoiceLocateToyRequest() {
            this.memoizedIsInitialized = (byte) -1;
        }

        public boolean hasBaseRequest() {
            return (this.bitField0_ & 1) == 1;
        }

        public InnetBaseRequest getBaseRequest() {
            return this.baseRequest_ == null ? InnetBaseRequest.getDefaultInstance() : this.baseRequest_;
        }

        private void setBaseRequest(InnetBaseRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.baseRequest_ = value;
            this.bitField0_ |= 1;
        }

        private void setBaseRequest(InnetBaseRequest.Builder builderForValue) {
            this.baseRequest_ = builderForValue.build();
            this.bitField0_ |= 1;
        }

        /**
         * When a real base request is already held, value's present fields overwrite the matching
         * fields and the others are kept.
         */
        private void mergeBaseRequest(InnetBaseRequest value) {
            if (this.baseRequest_ == null || this.baseRequest_ == InnetBaseRequest.getDefaultInstance()) {
                this.baseRequest_ = value;
            } else {
                this.baseRequest_ = InnetBaseRequest.newBuilder(this.baseRequest_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void clearBaseRequest() {
            this.baseRequest_ = null;
            this.bitField0_ &= -2;
        }

        /**
         * Emits tag 10, the nested length and the base request bytes, then unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, getBaseRequest());
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Example: a base request with userId 1 and version 1 is 4 bytes, so this gives 1
                // + 1 + 4 = 6.
                size = 0 + CodedOutputStream.computeMessageSize(1, getBaseRequest());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static InnetVoiceLocateToyRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InnetVoiceLocateToyRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InnetVoiceLocateToyRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InnetVoiceLocateToyRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InnetVoiceLocateToyRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InnetVoiceLocateToyRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InnetVoiceLocateToyRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static InnetVoiceLocateToyRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InnetVoiceLocateToyRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InnetVoiceLocateToyRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(InnetVoiceLocateToyRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Same dispatch as InnetGetToyInfoRequest.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InnetVoiceLocateToyRequest();
                case IS_INITIALIZED:
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == (byte) 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == (byte) 0) {
                        return null;
                    }
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Fails unless a base request is present and has both userId and version.
                    if (hasBaseRequest()) {
                        if (getBaseRequest().isInitialized()) {
                            if (shouldMemoize) {
                                this.memoizedIsInitialized = (byte) 1;
                            }
                            return DEFAULT_INSTANCE;
                        }
                    }
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    InnetVoiceLocateToyRequest other = (InnetVoiceLocateToyRequest) arg1;
                    // Under the merge visitor, a base request on both sides is combined rather
                    // than overwritten.
                    this.baseRequest_ = (InnetBaseRequest) visitor.visitMessage(this.baseRequest_, other.baseRequest_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 10 is the nested base request; any other tag is kept as
                                // unknown.
                                if (tag != 10) {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                } else {
                                    InnetBaseRequest.Builder subBuilder = null;
                                    // Keeps what was already read so a repeated field 1 is merged
                                    // into it.
                                    if ((this.bitField0_ & 1) == 1) {
                                        subBuilder = this.baseRequest_.toBuilder();
                                    }
                                    // The nested read is bounded by its length prefix.
                                    this.baseRequest_ = input.readMessage(InnetBaseRequest.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.baseRequest_);
                                        this.baseRequest_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 1;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable e3) {
                            throw e3;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (InnetVoiceLocateToyRequest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static InnetVoiceLocateToyRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InnetVoiceLocateToyRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Copy-on-write builder; build() fails until a base request with userId and version is
         * set.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<InnetVoiceLocateToyRequest, Builder> implements InnetVoiceLocateToyRequestOrBuilder {
            private Builder() {
                super(InnetVoiceLocateToyRequest.DEFAULT_INSTANCE);
            }

            public boolean hasBaseRequest() {
                return ((InnetVoiceLocateToyRequest) this.instance).hasBaseRequest();
            }

            public InnetBaseRequest getBaseRequest() {
                return ((InnetVoiceLocateToyRequest) this.instance).getBaseRequest();
            }

            public Builder setBaseRequest(InnetBaseRequest value) {
                copyOnWrite();
                ((InnetVoiceLocateToyRequest) this.instance).setBaseRequest(value);
                return this;
            }

            public Builder setBaseRequest(InnetBaseRequest.Builder builderForValue) {
                copyOnWrite();
                ((InnetVoiceLocateToyRequest) this.instance).setBaseRequest(builderForValue);
                return this;
            }

            /**
             * Merges value into any base request already held; with none, value is stored
             * directly.
             */
            public Builder mergeBaseRequest(InnetBaseRequest value) {
                copyOnWrite();
                ((InnetVoiceLocateToyRequest) this.instance).mergeBaseRequest(value);
                return this;
            }

            public Builder clearBaseRequest() {
                copyOnWrite();
                ((InnetVoiceLocateToyRequest) this.instance).clearBaseRequest();
                return this;
            }
        }
    }

    /**
     * Holds only an InnetBaseResponse as field 1. It is initialized when that response is present
     * and has both errcode and errmsg.
     */
    public static final class InnetVoiceLocateToyResponse extends GeneratedMessageLite<InnetVoiceLocateToyResponse, InnetVoiceLocateToyResponse.Builder> implements InnetVoiceLocateToyResponseOrBuilder {
        public static final int BASERESPONSE_FIELD_NUMBER = 1;
        private static final InnetVoiceLocateToyResponse DEFAULT_INSTANCE = new InnetVoiceLocateToyResponse();
        private static volatile Parser<InnetVoiceLocateToyResponse> PARSER = null;
        private InnetBaseResponse baseResponse_;
        private int bitField0_;
        /**
         * Given -1 in the constructor; 0 would be taken as a cached false.
         */
        private byte memoizedIsInitialized;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private InnetVoiceLocateToyResponse() {
            this.memoizedIsInitialized = (byte) -1;
        }

        public boolean hasBaseResponse() {
            return (this.bitField0_ & 1) == 1;
        }

        public InnetBaseResponse getBaseResponse() {
            return this.baseResponse_ == null ? InnetBaseResponse.getDefaultInstance() : this.baseResponse_;
        }

        private void setBaseResponse(InnetBaseResponse value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.baseResponse_ = value;
            this.bitField0_ |= 1;
        }

        private void setBaseResponse(InnetBaseResponse.Builder builderForValue) {
            this.baseResponse_ = builderForValue.build();
            this.bitField0_ |= 1;
        }

        /**
         * Same merge rule as the other wrappers; buildPartial keeps the merged response even if it
         * is incomplete.
         */
        private void mergeBaseResponse(InnetBaseResponse value) {
            if (this.baseResponse_ == null || this.baseResponse_ == InnetBaseResponse.getDefaultInstance()) {
                this.baseResponse_ = value;
            } else {
                this.baseResponse_ = InnetBaseResponse.newBuilder(this.baseResponse_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void clearBaseResponse() {
            this.baseResponse_ = null;
            this.bitField0_ &= -2;
        }

        /**
         * Writes tag 10, the nested length and the response bytes, then unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, getBaseResponse());
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Example: errcode 0 with errmsg "ok" is 6 bytes, so this gives 8.
                size = 0 + CodedOutputStream.computeMessageSize(1, getBaseResponse());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static InnetVoiceLocateToyResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InnetVoiceLocateToyResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InnetVoiceLocateToyResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InnetVoiceLocateToyResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InnetVoiceLocateToyResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InnetVoiceLocateToyResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InnetVoiceLocateToyResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static InnetVoiceLocateToyResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InnetVoiceLocateToyResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InnetVoiceLocateToyResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(InnetVoiceLocateToyResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Same dispatch as the other response wrapper, without the bind code field.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InnetVoiceLocateToyResponse();
                case IS_INITIALIZED:
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == (byte) 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == (byte) 0) {
                        return null;
                    }
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // The nested response must exist and pass its own check.
                    if (hasBaseResponse()) {
                        if (getBaseResponse().isInitialized()) {
                            if (shouldMemoize) {
                                this.memoizedIsInitialized = (byte) 1;
                            }
                            return DEFAULT_INSTANCE;
                        }
                    }
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    InnetVoiceLocateToyResponse other = (InnetVoiceLocateToyResponse) arg1;
                    this.baseResponse_ = (InnetBaseResponse) visitor.visitMessage(this.baseResponse_, other.baseResponse_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 10 is the nested response; other tags are kept as unknown.
                                if (tag != 10) {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                } else {
                                    InnetBaseResponse.Builder subBuilder = null;
                                    // A repeated field 1 is merged into the earlier response.
                                    if ((this.bitField0_ & 1) == 1) {
                                        subBuilder = this.baseResponse_.toBuilder();
                                    }
                                    this.baseResponse_ = input.readMessage(InnetBaseResponse.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.baseResponse_);
                                        this.baseResponse_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 1;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable e3) {
                            throw e3;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (InnetVoiceLocateToyResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static InnetVoiceLocateToyResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InnetVoiceLocateToyResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Copy-on-write builder; build() fails until a base response with errcode and errmsg is
         * set.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<InnetVoiceLocateToyResponse, Builder> implements InnetVoiceLocateToyResponseOrBuilder {
            private Builder() {
                super(InnetVoiceLocateToyResponse.DEFAULT_INSTANCE);
            }

            public boolean hasBaseResponse() {
                return ((InnetVoiceLocateToyResponse) this.instance).hasBaseResponse();
            }

            public InnetBaseResponse getBaseResponse() {
                return ((InnetVoiceLocateToyResponse) this.instance).getBaseResponse();
            }

            public Builder setBaseResponse(InnetBaseResponse value) {
                copyOnWrite();
                ((InnetVoiceLocateToyResponse) this.instance).setBaseResponse(value);
                return this;
            }

            public Builder setBaseResponse(InnetBaseResponse.Builder builderForValue) {
                copyOnWrite();
                ((InnetVoiceLocateToyResponse) this.instance).setBaseResponse(builderForValue);
                return this;
            }

            public Builder mergeBaseResponse(InnetBaseResponse value) {
                copyOnWrite();
                ((InnetVoiceLocateToyResponse) this.instance).mergeBaseResponse(value);
                return this;
            }

            public Builder clearBaseResponse() {
                copyOnWrite();
                ((InnetVoiceLocateToyResponse) this.instance).clearBaseResponse();
                return this;
            }
        }
    }

    /**
     * Flat message of five optional fields: ip (1, unsigned varint), password (2, string),
     * timezone (3, signed varint), ssid (4, string) and port (5, unsigned varint). No field is
     * needed for initialization, so any combination, including none, builds and parses.
     */
    public static final class Wormhole2 extends GeneratedMessageLite<Wormhole2, Wormhole2.Builder> implements Wormhole2OrBuilder {
        private static final Wormhole2 DEFAULT_INSTANCE = new Wormhole2();
        /**
         * The constants are declared in name order. On the wire and in the presence bits, the
         * order is by field number: ip 1, password 2, timezone 3, ssid 4, port 5.
         */
        public static final int IP_FIELD_NUMBER = 1;
        private static volatile Parser<Wormhole2> PARSER = null;
        public static final int PASSWORD_FIELD_NUMBER = 2;
        public static final int PORT_FIELD_NUMBER = 5;
        public static final int SSID_FIELD_NUMBER = 4;
        public static final int TIMEZONE_FIELD_NUMBER = 3;
        /**
         * Presence bits: ip 1, password 2, timezone 4, ssid 8, port 16. For example, 21 (16 + 4 +
         * 1) means ip, timezone and port are present.
         */
        private int bitField0_;
        private int ip_;
        private int port_;
        /**
         * Empty until set, and restored from the default instance by clearPassword.
         */
        private String password_ = "";
        private int timezone_;
        /**
         * Empty until set, and restored from the default instance by clearSsid.
         */
        private String ssid_ = "";

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private Wormhole2() {
        }

        public boolean hasIp() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getIp() {
            return this.ip_;
        }

        /**
         * Marks ip present even when the value is 0, so it is still written.
         */
        private void setIp(int value) {
            this.bitField0_ |= 1;
            this.ip_ = value;
        }

        private void clearIp() {
            // -2 clears only bit value 1. For example, 3 becomes 2.
            this.bitField0_ &= -2;
            this.ip_ = 0;
        }

        public boolean hasPassword() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getPassword() {
            return this.password_;
        }

        public ByteString getPasswordBytes() {
            return ByteString.copyFromUtf8(this.password_);
        }

        private void setPassword(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bit value 2 is set only after the null check.
            this.bitField0_ |= 2;
            this.password_ = value;
        }

        private void clearPassword() {
            // -3 clears only bit value 2. For example, 7 becomes 5.
            this.bitField0_ &= -3;
            this.password_ = getDefaultInstance().getPassword();
        }

        private void setPasswordBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.password_ = value.toStringUtf8();
        }

        public boolean hasTimezone() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getTimezone() {
            return this.timezone_;
        }

        private void setTimezone(int value) {
            this.bitField0_ |= 4;
            this.timezone_ = value;
        }

        private void clearTimezone() {
            // -5 is all ones except bit value 4, so only timezone's bit goes. For example, 7
            // becomes 3.
            this.bitField0_ &= -5;
            this.timezone_ = 0;
        }

        public boolean hasSsid() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getSsid() {
            return this.ssid_;
        }

        public ByteString getSsidBytes() {
            return ByteString.copyFromUtf8(this.ssid_);
        }

        private void setSsid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 8;
            this.ssid_ = value;
        }

        private void clearSsid() {
            // -9 clears only bit value 8. For example, 15 becomes 7.
            this.bitField0_ &= -9;
            this.ssid_ = getDefaultInstance().getSsid();
        }

        /**
         * Decodes as UTF-8 and stores the String; malformed bytes become replacement characters.
         */
        private void setSsidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 8;
            this.ssid_ = value.toStringUtf8();
        }

        public boolean hasPort() {
            return (this.bitField0_ & 16) == 16;
        }

        public int getPort() {
            return this.port_;
        }

        private void setPort(int value) {
            this.bitField0_ |= 16;
            this.port_ = value;
        }

        private void clearPort() {
            // -17 clears only bit value 16. For example, 31 becomes 15.
            this.bitField0_ &= -17;
            this.port_ = 0;
        }

        /**
         * Writes fields in field-number order, which differs from the accessor order: timezone (3)
         * comes before ssid (4) and port (5).
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                // ip is unsigned on the wire. A value above 2147483647 is held as a negative int
                // and written as its unsigned value in 5 bytes.
                output.writeUInt32(1, this.ip_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeString(2, getPassword());
            }
            if ((this.bitField0_ & 4) == 4) {
                // timezone is signed. A negative value is sign-extended to 10 varint bytes, 11
                // with the tag, while 8 takes 2 bytes in total.
                output.writeInt32(3, this.timezone_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeString(4, getSsid());
            }
            if ((this.bitField0_ & 16) == 16) {
                // port is unsigned like ip; for example, 80 takes 1 tag byte + 1 value byte.
                output.writeUInt32(5, this.port_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Worked size: ip 0 (2), timezone 8 (2), ssid "net" (1 + 1 + 3 = 5) and port 80
                // (2), with password absent, sum to 11.
                size = 0 + CodedOutputStream.computeUInt32Size(1, this.ip_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeStringSize(2, getPassword());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, this.timezone_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeStringSize(4, getSsid());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeUInt32Size(5, this.port_);
            }
            // Unknown fields kept from parsing are added so that the size matches writeTo.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one message; since no field is needed, empty input gives an instance with every
         * field absent.
         */
        public static Wormhole2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Wormhole2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Wormhole2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Wormhole2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Wormhole2 parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Wormhole2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Wormhole2 parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Wormhole2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Wormhole2 parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Wormhole2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Only fields present in prototype are copied into the new builder.
         */
        public static Builder newBuilder(Wormhole2 prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Same dispatch as the other messages, but without an initialization cache, because
         * nothing needs checking.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Wormhole2();
                // Always answers true, as a non-null value, without reading any field.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    Wormhole2 other = (Wormhole2) arg1;
                    // Each of the five fields is visited with its own presence flags, so a merge
                    // copies only fields set in other. For example, this mask 1 merged with other
                    // mask 24 (ssid and port) ends as 25.
                    this.ip_ = visitor.visitInt(hasIp(), this.ip_, other.hasIp(), other.ip_);
                    this.password_ = visitor.visitString(hasPassword(), this.password_, other.hasPassword(), other.password_);
                    this.timezone_ = visitor.visitInt(hasTimezone(), this.timezone_, other.hasTimezone(), other.timezone_);
                    this.ssid_ = visitor.visitString(hasSsid(), this.ssid_, other.hasSsid(), other.ssid_);
                    this.port_ = visitor.visitInt(hasPort(), this.port_, other.hasPort(), other.port_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 (field 1, varint) is ip, handled in the outermost else
                                // branch.
                                if (tag != 8) {
                                    // Tag 18 (field 2, length-delimited) is password.
                                    if (tag != 18) {
                                        // Tag 24 (3 << 3 | 0) is timezone, read as a signed
                                        // varint.
                                        if (tag != 24) {
                                            // Tag 34 (4 << 3 | 2) is ssid.
                                            if (tag != 34) {
                                                // Tag 40 (5 << 3 | 0) is port; any other tag is kept
                                                // as unknown.
                                                if (tag != 40) {
                                                    if (!parseUnknownField(tag, input)) {
                                                        done = true;
                                                    }
                                                } else {
                                                    this.bitField0_ |= 16;
                                                    this.port_ = input.readUInt32();
                                                }
                                            } else {
                                                // The string is read before the bit is set, so a
                                                // failed read leaves ssid's presence unchanged.
                                                String s = input.readString();
                                                this.bitField0_ |= 8;
                                                this.ssid_ = s;
                                            }
                                        } else {
                                            this.bitField0_ |= 4;
                                            this.timezone_ = input.readInt32();
                                        }
                                    } else {
                                        // Same order for password: the read completes before
                                        // presence is marked.
                                        String s2 = input.readString();
                                        this.bitField0_ |= 2;
                                        this.password_ = s2;
                                    }
                                } else {
                                    this.bitField0_ |= 1;
                                    this.ip_ = input.readUInt32();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable e3) {
                            throw e3;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Wormhole2.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static Wormhole2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Wormhole2> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Copy-on-write builder for Wormhole2. build() accepts any combination of set fields,
         * since the initialization check always passes.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Wormhole2, Builder> implements Wormhole2OrBuilder {
            private Builder() {
                super(Wormhole2.DEFAULT_INSTANCE);
            }

            public boolean hasIp() {
                return ((Wormhole2) this.instance).hasIp();
            }

            public int getIp() {
                return ((Wormhole2) this.instance).getIp();
            }

            /**
             * Any int is accepted and written unsigned; a negative value reads back as the same
             * negative int.
             */
            public Builder setIp(int value) {
                copyOnWrite();
                ((Wormhole2) this.instance).setIp(value);
                return this;
            }

            public Builder clearIp() {
                copyOnWrite();
                ((Wormhole2) this.instance).clearIp();
                return this;
            }

            public boolean hasPassword() {
                return ((Wormhole2) this.instance).hasPassword();
            }

            public String getPassword() {
                return ((Wormhole2) this.instance).getPassword();
            }

            public ByteString getPasswordBytes() {
                return ((Wormhole2) this.instance).getPasswordBytes();
            }

            /**
             * A null value throws NullPointerException and leaves the field as it was.
             */
            public Builder setPassword(String value) {
                copyOnWrite();
                ((Wormhole2) this.instance).setPassword(value);
                return this;
            }

            public Builder clearPassword() {
                copyOnWrite();
                ((Wormhole2) this.instance).clearPassword();
                return this;
            }

            /**
             * Takes raw bytes that the instance decodes as UTF-8.
             */
            public Builder setPasswordBytes(ByteString value) {
                copyOnWrite();
                ((Wormhole2) this.instance).setPasswordBytes(value);
                return this;
            }

            public boolean hasTimezone() {
                return ((Wormhole2) this.instance).hasTimezone();
            }

            public int getTimezone() {
                return ((Wormhole2) this.instance).getTimezone();
            }

            /**
             * Negative values are allowed and cost 10 varint bytes on the wire.
             */
            public Builder setTimezone(int value) {
                copyOnWrite();
                ((Wormhole2) this.instance).setTimezone(value);
                return this;
            }

            public Builder clearTimezone() {
                copyOnWrite();
                ((Wormhole2) this.instance).clearTimezone();
                return this;
            }

            public boolean hasSsid() {
                return ((Wormhole2) this.instance).hasSsid();
            }

            public String getSsid() {
                return ((Wormhole2) this.instance).getSsid();
            }

            public ByteString getSsidBytes() {
                return ((Wormhole2) this.instance).getSsidBytes();
            }

            /**
             * Rejects null in the same way as setPassword.
             */
            public Builder setSsid(String value) {
                copyOnWrite();
                ((Wormhole2) this.instance).setSsid(value);
                return this;
            }

            public Builder clearSsid() {
                copyOnWrite();
                ((Wormhole2) this.instance).clearSsid();
                return this;
            }

            public Builder setSsidBytes(ByteString value) {
                copyOnWrite();
                ((Wormhole2) this.instance).setSsidBytes(value);
                return this;
            }

            public boolean hasPort() {
                return ((Wormhole2) this.instance).hasPort();
            }

            public int getPort() {
                return ((Wormhole2) this.instance).getPort();
            }

            /**
             * Any int is accepted; this builder checks no range for it.
             */
            public Builder setPort(int value) {
                copyOnWrite();
                ((Wormhole2) this.instance).setPort(value);
                return this;
            }

            public Builder clearPort() {
                copyOnWrite();
                ((Wormhole2) this.instance).clearPort();
                return this;
            }
        }
    }
}
