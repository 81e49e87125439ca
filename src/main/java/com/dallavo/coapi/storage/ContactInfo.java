package com.dallavo.coapi.storage;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.autogen.table.BaseContactInfo;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Row type for the ContactInfo table: friends, toys (user names holding "toy_") and groups (user
 * ids of 2147483648 and above).
 */
public class ContactInfo extends BaseContactInfo {
    private static final String TAG = "storage.ContactInfo";

    protected static IAutoDBItem.MAutoDBInfo info = BaseContactInfo.initAutoDBInfo(ContactInfo.class);

    @Override
    protected IAutoDBItem.MAutoDBInfo getDBInfo() {
        return info;
    }

    /**
     * User ids are positive; -1 and 0 mark "no user".
     */
    public static boolean isUserIdInvalid(long aUserId) {
        return aUserId <= 0;
    }

    public static boolean isGroupContact(long aUserId) {
        return aUserId >= 2147483648L;
    }

    /**
     * The same rule as ContactStorage.getToyContact's query.
     */
    public static boolean isToyContact(ContactInfo aContactInfo) {
        return aContactInfo != null && aContactInfo.field_userName != null
                && aContactInfo.field_userName.contains("toy_");
    }

    /**
     * A user id is a toy's when its contact in the account's storage is one.
     */
    public static boolean isToyContact(long aUserId) {
        return isToyContact(CoCore.getAccountStorage().getContactStorage().getContactByUserId(aUserId));
    }

    /**
     * 0 unknown, 1 male, 2 female.
     */
    public static boolean isSexValueValid(int aSex) {
        return aSex >= 0 && aSex <= 2;
    }

    /**
     * True for the admin of the account's group.
     */
    public static boolean isSuperAdmin(long aUserId) {
        ContactInfo group = CoCore.getAccountStorage().getContactStorage().getGroupContactInfo();
        return group != null && !isUserIdInvalid(aUserId) && group.getAdminId() == aUserId;
    }

    /**
     * The nick name, else the bound phone shown by its last four digits, as GroupManagerUtil
     * shows names; null when the contact has neither.
     */
    public static String getNewFriendShowNameInSystemMessage(ContactInfo aContactInfo) {
        if (!Util.isNullOrNil(aContactInfo.field_nickName)) {
            return aContactInfo.field_nickName;
        }
        String phone = aContactInfo.field_bindPhone;
        if (!Util.isNullOrNil(phone) && 4 <= phone.length()) {
            return "***" + phone.substring(phone.length() - 4);
        }
        return phone;
    }

    /**
     * The labels kept in the labelList blob, or null when there are none.
     */
    public List<CcProtocal.BabyLabel> getLabelList() {
        if (field_labelList == null || field_labelList.length == 0) {
            return null;
        }
        List<CcProtocal.BabyLabel> labels = new ArrayList<CcProtocal.BabyLabel>();
        ByteArrayInputStream in = new ByteArrayInputStream(field_labelList);
        try {
            while (in.available() > 0) {
                labels.add(CcProtocal.BabyLabel.parseDelimitedFrom(in));
            }
        } catch (IOException e) {
            Log.e(TAG, "parse labelList failed, %s", e.getMessage());
            return null;
        }
        return labels;
    }

    /**
     * Stores the labels, each length-prefixed, in the labelList blob.
     */
    public void setLabelList(List<CcProtocal.BabyLabel> aLabels) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (CcProtocal.BabyLabel label : aLabels) {
                label.writeDelimitedTo(out);
            }
        } catch (IOException e) {
            Log.e(TAG, "build labelList failed, %s", e.getMessage());
            return;
        }
        field_labelList = out.toByteArray();
    }
}
