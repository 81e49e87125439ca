package com.dallavo.coapi.model.group;

import static org.junit.Assert.assertEquals;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.sdk.COApiPlatform;
import com.dallavo.coapi.storage.ContactInfo;
import com.dallavo.coapi.storage.ContactStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A group's members are stored as ids joined by ';'; a member leaving takes only its own id. */
@RunWith(RobolectricTestRunner.class)
public class GroupManagerUtilTest {

    private ContactStorage contacts;

    @Before
    public void login() {
        COApplicationContext.setContext(RuntimeEnvironment.getApplication());
        CoCore.getUinManager().setUIN(45);
        contacts = CoCore.getAccountStorage().getContactStorage();
    }

    @After
    public void tearDown() {
        COApiPlatform.release();
    }

    private ContactInfo contact(long id, String members) {
        ContactInfo c = new ContactInfo();
        c.field_userId = id;
        c.field_userName = "user_" + id;
        c.field_relation = 1;
        c.setMembersId(members);
        contacts.insert(c);
        return contacts.getContactByUserId(id);
    }

    /** Kicked here, kicked as the server reports, or missing from a changed group: ids holding its digits stay. */
    @Test
    public void memberLeavingTakesOnlyItsOwnId() {
        contact(100, "7;17;45");
        GroupManagerUtil.doKickContact(100, contact(7, null));
        assertEquals("17;45", contacts.getContactByUserId(100).getMembersId());

        ContactInfo group = contacts.getContactByUserId(100);
        group.setMembersId("7;17;45");
        GroupManagerUtil.handleModGroupWithOPKickOrQuit(CcProtocal.Group.newBuilder().setUserID(100).addMemberId(7).build(), group);
        assertEquals("17;45", group.getMembersId());

        contact(17, null);
        contact(3000000000L, null);
        ContactInfo seven = contacts.getContactByUserId(7);
        seven.field_relation = 1;
        contacts.update(seven);
        group.setMembersId("7;17;45;3000000000");
        contacts.update(group);
        ContactInfo changed = new ContactInfo();
        changed.setMembersId("17;45");
        GroupManagerUtil.updateRelationByModGroup(100, changed);
        assertEquals(0, contacts.getContactByUserId(7).field_relation);
        assertEquals(0, contacts.getContactByUserId(3000000000L).field_relation);
        assertEquals(1, contacts.getContactByUserId(17).field_relation);
    }
}
