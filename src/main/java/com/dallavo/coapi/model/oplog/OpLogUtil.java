/*
 * Turns local data into OpLogInfo records, where field_cmdid names the command and
 * field_protoBuffer holds a serialized protobuf message. It also turns stored OpLogInfo lists into
 * OpLog protos. Contact records use ModContact with command id 2, the account record uses
 * ModAccount with id 1, group records use ModGroup with id 3, and voice collections use
 * ModVoicesCollection with id 4. The toy, account, group and voices generators first require
 * hasSetUin on the account storage and return null otherwise, so callers must check for null.
 */
package com.dallavo.coapi.model.oplog;

import com.dallavo.coapi.autogen.protocal.CcProtocal.AccountInfo;
import com.dallavo.coapi.autogen.protocal.CcProtocal.BindToy;
import com.dallavo.coapi.autogen.protocal.CcProtocal.CommandItem;
import com.dallavo.coapi.autogen.protocal.CcProtocal.Contact;
import com.dallavo.coapi.autogen.protocal.CcProtocal.Group;
import com.dallavo.coapi.autogen.protocal.CcProtocal.ModAccount;
import com.dallavo.coapi.autogen.protocal.CcProtocal.ModContact;
import com.dallavo.coapi.autogen.protocal.CcProtocal.ModGroup;
import com.dallavo.coapi.autogen.protocal.CcProtocal.ModVoicesCollection;
import com.dallavo.coapi.autogen.protocal.CcProtocal.OpLog;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.storage.AccountConfigStorage;
import com.dallavo.coapi.storage.AccountToyBindStatusUtil;
import com.dallavo.coapi.storage.ContactInfo;
import com.dallavo.coapi.storage.OpLogInfo;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

public class OpLogUtil {
    private static final String TAG = "model.oplog.OpLogUtil";

    /**
     * Returns an empty list rather than null for null or empty input. The output keeps the input's
     * order and size. Each entry pairs the stored command id and buffer with its op-log id as the
     * sequence number. ByteString.copyFrom copies the bytes, so later changes to field_protoBuffer
     * do not reach the OpLog.
     */
    public static ArrayList<OpLog> OpLogInfoList2OpLogList(ArrayList<OpLogInfo> aOpLogInfoList) {
        if (Util.isNull(aOpLogInfoList) || aOpLogInfoList.size() == 0) {
            Log.e(TAG, "aOpLogInfoList is null or nil");
            return new ArrayList<OpLog>(0);
        }

        ArrayList<OpLog> result = new ArrayList<OpLog>(aOpLogInfoList.size());
        for (OpLogInfo element : aOpLogInfoList) {
            CommandItem.Builder commandItemBuilder = CommandItem.newBuilder();
            commandItemBuilder.setCommandId(element.field_cmdid);
            commandItemBuilder.setCommandBuffer(ByteString.copyFrom(element.field_protoBuffer));
            OpLog.Builder opLogBuilder = OpLog.newBuilder();
            opLogBuilder.setItem(commandItemBuilder.build());
            opLogBuilder.setOpLogSequence(element.field_oplogId);
            result.add(opLogBuilder.build());
        }
        return result;
    }

    /**
     * Returns null for a null contact. The string fields and head image buffer must be non-null,
     * since protobuf setters and ByteString.copyFrom reject null.
     */
    public static OpLogInfo generateModContactOpLogInfo(ContactInfo contactInfo) {
        if (null == contactInfo) {
            return null;
        }

        Contact.Builder contactBuilder = Contact.newBuilder();
        contactBuilder.setBirthdate(contactInfo.field_birthdate);
        contactBuilder.setCity(contactInfo.field_city);
        contactBuilder.setCountry(contactInfo.field_country);
        contactBuilder.setHDHeadImgUrl(contactInfo.getHdHeadImgUrl());
        contactBuilder.setHeadImgBuffer(ByteString.copyFrom(contactInfo.field_headImgBuffer));
        contactBuilder.setNickName(contactInfo.field_nickName);
        contactBuilder.setProvince(contactInfo.field_province);
        contactBuilder.setSex(contactInfo.field_sex);
        contactBuilder.setUserID(Util.longToUInt32(contactInfo.field_userId));
        contactBuilder.setUserName(contactInfo.field_userName);
        // A null label list leaves the repeated field empty instead of failing.
        if (null != contactInfo.getLabelList()) {
            contactBuilder.addAllLabelList(contactInfo.getLabelList());
        }

        ModContact.Builder builder = ModContact.newBuilder();
        builder.setContact(contactBuilder.build());
        builder.setOptype(0);

        OpLogInfo resultInfo = new OpLogInfo();
        resultInfo.field_cmdid = 2;
        resultInfo.field_protoBuffer = builder.build().toByteArray();
        // Carries the contact's user id next to the serialized message.
        resultInfo.field_reserve2 = contactInfo.field_userId;
        return resultInfo;
    }

    /**
     * Returns null for an invalid id. A failed lookup also yields null, through the null check of
     * the overload it calls.
     */
    public static OpLogInfo generateModContactOpLogInfo( long aUserId) {
        if (ContactInfo.isUserIdInvalid(aUserId)) {
            return null;
        }
        return generateModContactOpLogInfo(CoCore.getAccountStorage().getContactStorage().getContactByUserId(aUserId));
    }

    public static OpLogInfo generateModToyContactOpLogInfo() {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.e(TAG, "account is invalid");
            return null;
        }

        // Uses the currently bound toy; the overload below looks up a bound toy by its user id
        // instead.
        ContactInfo lToyContactInfo = AccountToyBindStatusUtil.getCurrentBindToyContact();
        if (Util.isNull(lToyContactInfo)) {
            Log.e(TAG, "no bind toy in db");
            return null;
        }

        return generateModContactOpLogInfo(lToyContactInfo);
    }

    public static OpLogInfo generateModToyContactOpLogInfo(long aToyUserId) {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.e(TAG, "account is invalid");
            return null;
        }

        ContactInfo lToyContactInfo = AccountToyBindStatusUtil.getBindToyContactById(aToyUserId);
        if (Util.isNull(lToyContactInfo)) {
            Log.e(TAG, "no bind toy in db");
            return null;
        }

        return generateModContactOpLogInfo(lToyContactInfo);
    }

    public static OpLogInfo generateModAccountOpLogInfo() {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.e(TAG, "account is invalid");
            return null;
        }

        AccountConfigStorage accountConfigStorage = null;
        if (Util.isNull(accountConfigStorage)) {
            Log.e(TAG, "getAccountConfigStorage failed!!!");
            return null;
        }

        AccountInfo.Builder accountBuilder = AccountInfo.newBuilder();
        List<BindToy> toyList = accountConfigStorage.getBindToyList();
        // A missing or empty bind list is added as an empty list, so the account message always
        // gets a list.
        if (null == toyList || toyList.size() <= 0) {
            Log.w(TAG, "no bind toys in db");
            accountBuilder.addAllBindToyList(new ArrayList<BindToy>(0));
        } else {
            accountBuilder.addAllBindToyList(toyList);
        }
        accountBuilder.setCity(accountConfigStorage.getCity());
        accountBuilder.setCountry(accountConfigStorage.getCountry());
        accountBuilder.setProvince(accountConfigStorage.getProvince());

        byte[] smallAvatarBuffer = accountConfigStorage.getSmalAvatarBytes();
        // An absent avatar becomes an empty ByteString, so the head image field is always set.
        if (Util.isNullOrNil(smallAvatarBuffer)) {
            Log.w(TAG, "no small avatar in db");
            accountBuilder.setHeadImgBuffer(ByteString.copyFrom(new byte[0]));
        } else {
            accountBuilder.setHeadImgBuffer(ByteString.copyFrom(smallAvatarBuffer));
        }

        accountBuilder.setNickName(accountConfigStorage.getNickName());
        accountBuilder.setUserName(accountConfigStorage.getUserName());
        // The user id comes from the UIN manager, not from the account config.
        accountBuilder.setUserID(Util.longToUInt32(CoCore.getUinManager().getUIN()));
        accountBuilder.setSex(accountConfigStorage.getSexInt());
        accountBuilder.setHDHeadImgUrl(accountConfigStorage.getHDHeadImgUrl());
        accountBuilder.setBirthdate(accountConfigStorage.getBirthday());
        accountBuilder.setBindMail(accountConfigStorage.getBindMail());
        accountBuilder.setBindPhone(accountConfigStorage.getBindPhone());
        accountBuilder.setIsShowBattery(accountConfigStorage.getShowBatteryStatusInt());

        ModAccount.Builder modAcciuntBuilder = ModAccount.newBuilder();
        modAcciuntBuilder.setAccountInfo(accountBuilder.build());

        OpLogInfo accountOpLog = new OpLogInfo();
        accountOpLog.field_cmdid = 1;
        accountOpLog.field_protoBuffer = modAcciuntBuilder.build().toByteArray();
        return accountOpLog;
    }

    /**
     * Looks up the group as a contact by aGroupId and returns null if none is found. Op type 0
     * sends full group details, 3 sends only aMemberId as the kicked member, and 2 sends only id
     * and name. Any other value is logged as unknown but still serialized with that op type.
     */
    public static OpLogInfo generateModGroupOpLogInfo(long aGroupId, int aOpType, long aMemberId) {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.e(TAG, "account is invalid");
            return null;
        }

        ContactInfo groupInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(aGroupId);
        if (null == groupInfo) {
            Log.d(TAG, "no group found");
            return null;
        }

        Group.Builder groupBuilder = Group.newBuilder();
        groupBuilder.setUserID(Util.longToUInt32(groupInfo.field_userId));
        groupBuilder.setUserName(groupInfo.field_userName);
        String opType = "";
        String members = "";
        if (0 == aOpType) {
            opType += "update";
            groupBuilder.setNickName(groupInfo.field_nickName);
            groupBuilder.setHDHeadImgUrl(groupInfo.getHdHeadImgUrl());
            members = groupInfo.getMembersId();
            if (!Util.isNullOrNil(members)) {
                // Member ids are stored separated by ";". For example, "101;102;x" adds 101 and
                // 102, while "x" is logged and skipped. An empty segment from ";;" also fails
                // Long.valueOf and is skipped the same way.
                String member[] = members.split(";");
                for (int i = 0; i < member.length; ++i) {
                    try {
                        groupBuilder.addMemberId(Util.longToUInt32(Long.valueOf(member[i])));
                    }
                    catch (NumberFormatException e) {
                        Log.e("model.oplog.OpLogUtil", "NumberFormatException. id = " + member[i]);
                        e.printStackTrace();
                    }
                }
            }
            groupBuilder.setAdminUserID(Util.longToUInt32(groupInfo.getAdminId()));
        }
        else if (3 == aOpType) {
            opType += "kick";
            groupBuilder.addMemberId(Util.longToUInt32(Long.valueOf(aMemberId)));
        }
        else if (2 == aOpType){
            opType += "quit";
        }
        else {
            opType += "unknown";
            Log.e(TAG, "unknown optype with " + aOpType);
        }

        Group lGroup = groupBuilder.build();
        // members stays empty in the log unless the op type is 0.
        Log.d(TAG, "oplog group. optype = " + opType + "id = " + lGroup.getUserID() + ", username = " + lGroup.getUserName() +
                ", nickname = " + lGroup.getNickName() + ", HDHeadImgUrl = " + lGroup.getHDHeadImgUrl()
                + ", adminId = " + lGroup.getAdminUserID() + ", members = " + members);

        ModGroup.Builder modGroupBuilder = ModGroup.newBuilder();
        // The caller's op type is copied unchanged, including unknown values.
        modGroupBuilder.setOptype(aOpType);
        modGroupBuilder.setGroup(lGroup);

        OpLogInfo accountOpLog = new OpLogInfo();
        accountOpLog.field_cmdid = 3;
        accountOpLog.field_protoBuffer = modGroupBuilder.build().toByteArray();
        return accountOpLog;
    }

    public static OpLogInfo generateModVoicesCollection(long severMessageId, int aOpType) {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.e(TAG, "account is invalid");
            return null;
        }
        ModVoicesCollection.Builder builder = ModVoicesCollection.newBuilder();
        builder.setOptype(aOpType);
        // Each record carries exactly one server message id with the caller's op type.
        builder.addServerMessageId(severMessageId);
        OpLogInfo accountOpLog = new OpLogInfo();
        accountOpLog.field_cmdid = 4;
        accountOpLog.field_protoBuffer = builder.build().toByteArray();
        return accountOpLog;
    }
}
