package com.dallavo.coapi.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dallavo.coapi.sdk.callback.CODevFuncCallback;
import com.dallavo.coapi.sdk.callback.CORecPushMsgCallback;
import com.dallavo.coapi.sdk.model.COContactsItem;
import com.dallavo.coapi.sdk.model.COWeChatItem;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Contacts and one-way listen over the link (the family circle is HTTP: CODevFuncManagerTest). */
public class CODevFuncManagerLinkTest extends SpeakerTestBase {

    private final CODevFuncManager m = new CODevFuncManager();

    private int add(String name, String tel) throws Exception {
        final Result<Integer> r = new Result<>();
        m.addContacts(dev.id, name, tel, new CODevFuncCallback.OnAddContactsCallback() {
            @Override
            public void onSuccess(int contactId) {
                r.value = contactId;
            }

            @Override
            public void onError() {
                r.value = -1;
            }
        });
        await(r);
        return r.value;
    }

    private String contacts() throws Exception {
        final Result<String> r = new Result<>();
        m.getContacts(dev.id, new CODevFuncCallback.OnGetContactsCallback() {
            @Override
            public void onSuccess(List<COContactsItem> items) {
                List<String> l = new ArrayList<>();
                for (JsonElement i : new Gson().toJsonTree(items).getAsJsonArray()) {
                    l.add(i.getAsJsonObject().get("name").getAsString() + "/" + i.getAsJsonObject().get("phone").getAsString());
                }
                r.value = l.toString();
            }

            @Override
            public void onError() {
            }
        });
        await(r);
        return r.value;
    }

    /** Contacts added, modified, deleted one by one and all at once are what the device lists. */
    @Test
    public void contactsEdited() throws Exception {
        int mum = add("Mum", "13800000001");
        int dad = add("Dad", "13800000002");
        final Result<Boolean> modified = new Result<>();
        m.modifyContacts(dev.id, mum, "Mother", "13800000003", ok -> modified.value = ok);
        assertTrue(result(modified));
        assertEquals("[Mother/13800000003, Dad/13800000002]", contacts());

        final Result<Boolean> deleted = new Result<>();
        m.deleteContacts(dev.id, dad, "Dad", "13800000002", ok -> deleted.value = ok);
        assertTrue(result(deleted));
        assertEquals("[Mother/13800000003]", contacts());
        final Result<Boolean> cleared = new Result<>();
        m.delAllContact(dev.id, ok -> cleared.value = ok);
        assertTrue(result(cleared));
        assertEquals("[]", contacts());
    }

    /** The messages listed, as JSON (the model has no getters). */
    private JsonArray messages() throws Exception {
        final Result<JsonArray> r = new Result<>();
        m.getOnewayListensAfter(dev.id, 0, "0", 10, 0, new CODevFuncCallback.OnGetOnewayListenCallback() {
            @Override
            public void onSuccess(List<COWeChatItem> items) {
                r.value = new Gson().toJsonTree(items).getAsJsonArray();
            }

            @Override
            public void onError() {
            }
        });
        await(r);
        return r.value;
    }

    /** Opening one-way listen has the device record a message for the user (push 32); it is listed, then deleted; closing it records none. */
    @Test
    public void onewayListenMessages() throws Exception {
        final Result<Integer> push = new Result<>();
        CORecPushMsgCallback cb = type -> push.value = type;
        CORecPushManager.addRecPushCallback(CORecPushManager.Type.SYNC_APP_WECHAT, cb);
        try {
            final Result<Boolean> open = new Result<>();
            m.setOnewayListenOpen(dev.id, 1, ok -> open.value = ok);
            assertTrue(result(open));
            await(push);
        } finally {
            CORecPushManager.removeRecPushCallBack(CORecPushManager.Type.SYNC_APP_WECHAT, cb);
        }
        JsonArray l = messages();
        assertEquals(1, l.size());
        assertEquals(user.uid, l.get(0).getAsJsonObject().get("uid").getAsInt());

        final Result<Boolean> deleted = new Result<>();
        m.delOnewayListens(Collections.singletonList(l.get(0).getAsJsonObject().get("id").getAsInt()), ok -> deleted.value = ok);
        assertTrue(result(deleted));
        assertEquals(0, messages().size());

        final Result<Boolean> closed = new Result<>();
        m.setOnewayListenOpen(dev.id, 0, ok -> closed.value = ok);
        assertTrue(result(closed));
        assertEquals(0, messages().size());
    }
}
