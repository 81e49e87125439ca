/*
 * Reads, adds, modifies and deletes a device's contacts through the net scene queue and reports
 * the outcome through callbacks. Each method stores the caller's callback, registers for command
 * 3123 (get) or 3124 (edit), and queues a scene. onSceneEnd matches the request command id. For
 * gets it converts ContactItem replies into COContactsItem lists; for edits it routes the reply by
 * its op code. It then unregisters that id. Add keeps its own callback, while modify, delete and
 * delete-all share one edit callback field.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.netscene.NetSceneEditContact;
import com.dallavo.coapi.core.netscene.NetSceneGetContact;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.sdk.callback.CODevFuncCallback;
import com.dallavo.coapi.sdk.model.COContactsItem;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.ArrayList;
import java.util.List;

public class CoapiContacts extends CoapiBase implements IOnSceneEnd {
    private static final String TAG = CoapiContacts.class.getName();

    /**
     * Only add reports a contact id, hence its own callback type. The other three edit methods
     * share onEditContactsCallback, so overlapping edits replace each other's callback.
     */
    private CODevFuncCallback.OnAddContactsCallback onAddContactsCallback;
    private CODevFuncCallback.OnEditContactsCallback onEditContactsCallback;
    /**
     * Never set to null after firing, so it keeps the last callback until the next getContacts
     * call replaces it.
     */
    private CODevFuncCallback.OnGetContactsCallback onGetContactsCallback;

    public void getContacts(int devId, CODevFuncCallback.OnGetContactsCallback callback) {
        onGetContactsCallback = callback;
        CoCore.getNetSceneQueue().addSceneEndListener(3123, this);
        NetSceneGetContact netSceneGetContact = new NetSceneGetContact(devId);
        // A false return is only logged, and no result is reported for this request.
        if (!CoCore.getNetSceneQueue().doScene(netSceneGetContact)) {
            Log.e(TAG, "send getContacts request failed!");
        }
    }

    public void addContacts(int devId, String name, String number, CODevFuncCallback.OnAddContactsCallback callback) {
        onAddContactsCallback = callback;
        CoCore.getNetSceneQueue().addSceneEndListener(3124, this);
        Log.d(TAG, "add: devId=%d,name=%s, phone=%s", devId, name, number);
        // Add sets only name and phone; the server's contact id comes back in the reply and is
        // passed to onSuccess.
        CCProtocal.ContactItem.Builder builder = CCProtocal.ContactItem.newBuilder();
        builder.setName(name);
        builder.setPhone(number);
        NetSceneEditContact netSceneEditContact = new NetSceneEditContact(devId, NetSceneEditContact.CMD_ADD, builder.build());
        if (!CoCore.getNetSceneQueue().doScene(netSceneEditContact)) {
            Log.e(TAG, "send addContact request failed!");
        }
    }

    public void modifyContacts(int devId, int contactsId, String name, String number, CODevFuncCallback.OnEditContactsCallback callback) {
        onEditContactsCallback = callback;
        CoCore.getNetSceneQueue().addSceneEndListener(3124, this);
        Log.d(TAG, "modify: devId=%d, contactId=%d, name=%s, phone=%s", devId, contactsId, name, number);
        CCProtocal.ContactItem.Builder builder = CCProtocal.ContactItem.newBuilder();
        // Modify and delete both send the id together with name and phone; only the op command
        // differs.
        builder.setContactId(contactsId);
        builder.setName(name);
        builder.setPhone(number);
        NetSceneEditContact netSceneEditContact = new NetSceneEditContact(devId, NetSceneEditContact.CMD_MOD, builder.build());
        if (!CoCore.getNetSceneQueue().doScene(netSceneEditContact)) {
            Log.e(TAG, "send modifyContact request failed!");
        }
    }

    public void deleteContacts(int devId, int contactsId, String name, String number, CODevFuncCallback.OnEditContactsCallback callback) {
        onEditContactsCallback = callback;
        CoCore.getNetSceneQueue().addSceneEndListener(3124, this);
        Log.d(TAG, "delete: devId=%d, contactId=%d, name=%s, phone=%s", devId, contactsId, name, number);
        CCProtocal.ContactItem.Builder builder = CCProtocal.ContactItem.newBuilder();
        builder.setContactId(contactsId);
        builder.setName(name);
        builder.setPhone(number);
        NetSceneEditContact netSceneEditContact = new NetSceneEditContact(devId, NetSceneEditContact.CMD_DEL, builder.build());
        if (!CoCore.getNetSceneQueue().doScene(netSceneEditContact)) {
            Log.e(TAG, "send deleteContact request failed!");
        }
    }

    public void delAllContact(int devId, CODevFuncCallback.OnEditContactsCallback callback) {
        onEditContactsCallback = callback;
        CoCore.getNetSceneQueue().addSceneEndListener(3124, this);
        // Delete-all sends no contact item, only the device id and the op command.
        NetSceneEditContact netSceneDelAllContact = new NetSceneEditContact(devId, NetSceneEditContact.CMD_DEL_ALL, null);
        if (!CoCore.getNetSceneQueue().doScene(netSceneDelAllContact)) {
            Log.e(TAG, "send delAllContact request failed!");
        }
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase netBase) {
        Log.d(TAG, "onSceneEnd: errType:"+errType+" errCode:"+errCode+" errMsg:"+errMsg);
        // Get and edit replies share this method and are separated by the request command id.
        long nCmdId = netBase.getNetCmd().getCmdIdRequest();
        if (nCmdId == 3123L) {
            if (errType == 0 && errCode == 0) {
                // The cast relies on 3123 replies coming from NetSceneGetContact, the scene
                // getContacts sends.
                NetSceneGetContact netSceneGetContact = (NetSceneGetContact) netBase;
                List<CCProtocal.ContactItem> contactItemList = netSceneGetContact.getContacts();
                Log.d(TAG, "contactItemList" + contactItemList.toString());
                // Copies fields one by one into SDK items. An empty contact list gives an empty
                // list to onSuccess.
                List<COContactsItem> contactItems = new ArrayList<>(contactItemList.size());
                for (CCProtocal.ContactItem item : contactItemList) {
                    COContactsItem contactsItem = new COContactsItem();
                    contactsItem.setContactsId(item.getContactId());
                    contactsItem.setName(item.getName());
                    contactsItem.setPhone(item.getPhone());
                    contactItems.add(contactsItem);
                }
                if (onGetContactsCallback != null) {
                    onGetContactsCallback.onSuccess(contactItems);//获取通讯录成功
                }
            } else {
                Log.d(TAG, "get contacts failed");
                if (onGetContactsCallback != null) {
                    onGetContactsCallback.onError();//获取通讯录失败
                }
            }
            CoCore.getNetSceneQueue().removeSceneEndListener(3123, this);
        } else if (nCmdId == 3124L) {
            if (errType == 0 && errCode == 0) {
                NetSceneEditContact netSceneEditContact = (NetSceneEditContact) netBase;
                int opCmd = netSceneEditContact.getOpCmd();
                // The case numbers are the op codes named by the case comments. Any other code
                // that succeeds falls to default and is still reported as a successful edit.
                switch (opCmd) {
                    case 1: {//添加通讯录
                        int contactsId = netSceneEditContact.getContactId();
                        Log.d(TAG, "添加成功 contactId = " + contactsId);
                        if (onAddContactsCallback != null) {
                            onAddContactsCallback.onSuccess(contactsId);
                        }
                        // Returns at once. After a successful add, the removeSceneEndListener call
                        // at the end of this method is not reached, and onEditContactsCallback is
                        // not called.
                        return;
                    }
                    case 2: {//修改联系人
                        Log.d(TAG, "修改成功");
                        break;
                    }
                    case 3: {//删除联系人
                        Log.d(TAG, "删除成功");
                        break;
                    }
                    case 4: {//删除全部
                        Log.d(TAG, "删除全部成功");
                        break;
                    }
                    default: {
                        Log.d(TAG, "编辑通讯录成功");
                    }
                }
                if (onEditContactsCallback != null) {
                    onEditContactsCallback.onResult(true);//编辑通讯录成功
                }
            } else {
                // On failure the add case calls onAddContactsCallback.onError. Then, as with every
                // other op code, control continues past the switch to the shared edit callback,
                // which gets false if one is stored.
                NetSceneEditContact netSceneEditContact = (NetSceneEditContact) netBase;
                int opCmd = netSceneEditContact.getOpCmd();
                switch (opCmd) {
                    case 1: {//添加
                        Log.d(TAG, "添加失败");
                        if (onAddContactsCallback != null) {
                            onAddContactsCallback.onError();
                        }
                        break;
                    }
                    case 2: {//修改
                        Log.d(TAG, "修改失败");
                        break;
                    }
                    case 3: {//删除
                        Log.d(TAG, "删除失败");
                        break;
                    }
                    case 4: {//删除全部
                        Log.d(TAG, "删除全部失败");
                        break;
                    }
                }
                if (onEditContactsCallback != null) {
                    onEditContactsCallback.onResult(false);//编辑通讯录失败
                }
            }
            // Reached after every failure and after every successful edit other than add.
            CoCore.getNetSceneQueue().removeSceneEndListener(3124, this);
        }
    }

    @Override
    public void release() {
        // Drops both command-id registrations so later replies no longer reach this object.
        CoCore.getNetSceneQueue().removeSceneEndListener(3123, this);
        CoCore.getNetSceneQueue().removeSceneEndListener(3124, this);
    }
}
