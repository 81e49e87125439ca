package com.dallavo.coapi.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dallavo.coapi.core.network.response.FamilyCircleResponse;
import com.dallavo.coapi.sdk.callback.CODevFuncCallback;
import com.dallavo.coapi.sdk.model.COAlarmAddRequest;
import com.dallavo.coapi.sdk.model.COAlarmRules;
import com.dallavo.coapi.sdk.protocal.CONetResult;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import standin.State;

/** The device functions over HTTP: a device's family circle and its alarms (alarm server, TLS). */
public class CODevFuncManagerTest extends LinkTestBase {

    private final CODevFuncManager m = new CODevFuncManager();

    /** The admin sees both users of the device and removes the other one (a member may not); removing it again finds no member, and the removed user may not list it. */
    @Test
    public void familyCircleListAndDelete() throws Exception {
        State.Account admin = state.addAccount("13900000031", "secret");
        State.Account member = state.addAccount("13900000032", "secret");
        State.Device d = state.addDevice("speaker", "00:11:22:33:44:31");
        state.bind(admin.uid, d.id);
        state.bind(member.uid, d.id);

        final Result<List<FamilyCircleResponse.FamilyMember>> members = new Result<>();
        m.getFamilyMembers(admin.uid, d.id, new CODevFuncCallback.OnGetFamilyMemberCallack() {
            @Override
            public void onSuccess(int isAdmin, List<FamilyCircleResponse.FamilyMember> list) {
                members.uid = isAdmin;
                members.value = list;
            }

            @Override
            public void onError(String msg) {
            }
        });
        await(members);
        assertEquals(1, members.uid);
        JsonArray listed = new Gson().toJsonTree(members.value).getAsJsonArray();
        assertEquals(admin.uid, listed.get(0).getAsJsonObject().get("uid").getAsInt());
        assertEquals(member.uid, listed.get(1).getAsJsonObject().get("uid").getAsInt());

        assertEquals(CONetResult.CODelFamilyMemberResult.ERR_NO_ADMIN.name(), delete(member.uid, d.id, admin.uid));
        assertEquals("ok", delete(admin.uid, d.id, member.uid));
        assertEquals(Arrays.asList(d), state.devicesOf(admin.uid));
        assertTrue(state.devicesOf(member.uid).isEmpty());
        assertEquals(CONetResult.CODelFamilyMemberResult.ERR_NO_MEMBER.name(), delete(admin.uid, d.id, member.uid));

        final Result<String> removed = new Result<>();
        m.getFamilyMembers(member.uid, d.id, new CODevFuncCallback.OnGetFamilyMemberCallack() {
            @Override
            public void onSuccess(int isAdmin, List<FamilyCircleResponse.FamilyMember> list) {
                removed.value = "listed";
            }

            @Override
            public void onError(String msg) {
                removed.value = msg;
            }
        });
        await(removed);
        assertEquals("status=-1 | msg=device is not bound to the user", removed.value);
    }

    private String delete(int uid, int devId, int memberId) throws Exception {
        final Result<String> r = new Result<>();
        m.delFamilyMember(uid, devId, memberId, new CODevFuncCallback.OnDelFamilyMemberCallback() {
            @Override
            public void onSuccess() {
                r.value = "ok";
            }

            @Override
            public void onError(CONetResult.CODelFamilyMemberResult result, String json) {
                r.value = result.name();
            }
        });
        await(r);
        return r.value;
    }

    /** An alarm added for a device is listed with the values given, updated, and deleted. */
    @Test
    public void alarmAddListUpdateDelete() throws Exception {
        State.Device d = state.addDevice("speaker", "00:11:22:33:44:32");
        COAlarmAddRequest.RuleData rule = m.buildWeeklyRuleData("MO,FR", "07", "30");

        final Result<Integer> added = new Result<>();
        m.addAlarm(d.id, 0, "openid-1", "2030-01-07 07:30", "get up", "http://a/1.mp3", rule, 60, 1, new CODevFuncCallback.OnAddAlarmCallback() {
            @Override
            public void onSuccess(int alarmId) {
                added.value = alarmId;
            }

            @Override
            public void onError() {
                added.value = -1;
            }
        });
        await(added);
        assertEquals(0, (int) added.value);
        JsonObject a = alarms(d.id).get(0).getAsJsonObject();
        assertEquals(String.valueOf(d.id), a.get("deviceId").getAsString());
        assertEquals("openid-1", a.get("openid").getAsString());
        assertEquals("2030-01-07 07:30", a.get("startdate").getAsString());
        assertEquals("get up", a.get("alarmMessage").getAsString());
        assertEquals("http://a/1.mp3", a.get("audiourl").getAsString());
        assertEquals(60, a.get("alarmDuration").getAsInt());
        assertEquals(1, a.get("status").getAsInt());
        assertEquals("MO,FR", a.getAsJsonObject("ruleData").get("byday").getAsString());
        int id = a.get("id").getAsInt();

        assertTrue(edit(id, true));
        a = alarms(d.id).get(0).getAsJsonObject();
        assertEquals("2030-01-08 08:00", a.get("startdate").getAsString());
        assertEquals("school", a.get("alarmMessage").getAsString());
        assertEquals(0, a.get("status").getAsInt());

        assertTrue(edit(id, false));
        assertEquals(0, alarms(d.id).size());
    }

    private boolean edit(int id, boolean update) throws Exception {
        final Result<Boolean> r = new Result<>();
        CODevFuncCallback.OnEditAlarmCallback cb = success -> r.value = success;
        if (update) {
            m.updateAlarm(id, "openid-1", "2030-01-08 08:00", "school", "http://a/2.mp3", m.buildOnceRuleData("20300108", "08", "00", null), 30, 0, cb);
        } else {
            m.deleteAlarm(id, cb);
        }
        await(r);
        return r.value;
    }

    private JsonArray alarms(int devId) throws Exception {
        final Result<List<COAlarmRules.Data>> r = new Result<>();
        m.getAlarms(devId, 1, 10, new CODevFuncCallback.OnGetAlarmsCallback() {
            @Override
            public void onSuccess(List<COAlarmRules.Data> list) {
                r.value = list;
            }

            @Override
            public void onError() {
            }
        });
        await(r);
        return new Gson().toJsonTree(r.value).getAsJsonArray();
    }
}
