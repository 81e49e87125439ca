package com.dallavo.coapi.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.algorithm.MD5;
import com.dallavo.coapi.sdk.COApiPlatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AccountStorageTest {

    @Before
    public void setUp() {
        // Storage gets only the context here, not a full COApiPlatform.init.
        COApplicationContext.setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        COApiPlatform.release(); // the core made here, so no later test finds its uin set
    }

    /**
     * Every song in the response carries the given name; the ids are the given ones.
     */
    private static CcProtocal.GetAlbumDetailResponse album(String name, int... songIds) {
        CcProtocal.AlbumDetailInfo.Builder detail = CcProtocal.AlbumDetailInfo.newBuilder();
        for (int id : songIds) {
            detail.addMediaInfo(CcProtocal.MediaInfo.newBuilder().setMediaId(id).setMediaName(name).build());
        }
        return CcProtocal.GetAlbumDetailResponse.newBuilder().setAlbumDetailInfo(detail.build()).build();
    }

    /** Login opens the account's db in its folder; contacts, messages and songs are kept. */
    @Test
    public void accountStorageKeepsRowsUntilLogout() {
        // Login stores the uin through CoCore's UINManager (NetSceneAuth), which opens the storage.
        assertTrue(CoCore.getUinManager().setUIN(42));
        AccountStorage account = CoCore.getAccountStorage();
        assertTrue(account.hasSetUin());
        // The folder name is the MD5 of "bm" followed by the uin, so "bm42" for uin 42.
        assertTrue(new File(ConstantsStorage.DATAROOT_MOBILEMEM_PATH
                + MD5.getMessageDigest("bm42".getBytes()) + "/account.db").isFile());

        ContactStorage contacts = account.getContactStorage();
        ContactInfo toy = new ContactInfo();
        toy.field_userName = "toy_7";
        toy.field_userId = 7;
        toy.field_nickName = "Bear";
        // Members are kept as one ";"-separated string and must read back unchanged.
        toy.setMembersId("1;2");
        assertTrue(contacts.insert(toy));
        ContactInfo found = contacts.getContactByUserId(7);
        assertEquals("Bear", found.field_nickName);
        assertEquals("1;2", found.getMembersId());
        found.field_nickName = "Bunny";
        assertTrue(contacts.update(found));
        assertEquals("Bunny", contacts.getContactByUserName("toy_7").field_nickName);
        assertTrue(contacts.delete(found));
        assertFalse(contacts.isUserIdInContact(7));

        MessageInfoStorage messages = account.getMessageInfoStorage();
        MessageInfo msg = new MessageInfo();
        // Taken from the db's generator, so the id is unique within this account.
        msg.field_LocalId = messages.getLocalMessageIdGenerator().getLocalMessageIdInc();
        msg.field_SvrId = 900;
        msg.field_talker = "toy_7";
        msg.field_content = "hello";
        assertTrue(messages.insert(msg));
        assertEquals("hello", messages.getMessageById(msg.field_LocalId).field_content);
        assertTrue(messages.updateToyPlayStateBySvrId(900, 1));
        assertEquals(1, messages.getMessageBySvrId(900).field_toyPlayState);
        assertTrue(messages.deleteByLocalId(msg.field_LocalId));
        assertNull(messages.getMessageById(msg.field_LocalId));

        assertTrue(account.getSongInfoStorage().updateByGetAlbumDetailResponse(album("Lullaby", 5)));
        // Same song id 5 again: "Rain" must replace "Lullaby", as the check after the next login
        // shows.
        assertTrue(account.getSongInfoStorage().updateByGetAlbumDetailResponse(album("Rain", 5)));

        // Logout, as CoapiLogout does it; the next login finds the song again.
        account.releaseAccount();
        // Released before the uin is reset; the assertion after it shows the storage then reports
        // no uin.
        CoCore.getUinManager().resetUIN();
        assertFalse(account.hasSetUin());

        // The same uin opens the same folder, so song 5 must come back from disk.
        CoCore.getUinManager().setUIN(42);
        SongInfo song = new SongInfo();
        song.field_songId = 5;
        // get fills the object from the row whose songId it holds.
        assertTrue(account.getSongInfoStorage().get(song));
        assertEquals("Rain", song.field_name);
        account.releaseAccount();
    }

    /** A bind request is marked read through its rowid; an album's song links are replaced by parentId. */
    @Test
    public void rowidUpdateAndKeyColumnDelete() {
        // A separate storage on uin 43, apart from CoCore's, with its own folder.
        AccountStorage account = new AccountStorage();
        account.setUIN(43);

        SystemMessageInfoStorage system = account.getSystemMessageInfoStorage();
        SystemMessageInfo request = new SystemMessageInfo();
        request.field_messageType = "applyBindToy";
        request.field_fromUserId = 3;
        // 2147483649 is 2^31 + 1, above Integer.MAX_VALUE, so the column must keep a long.
        request.field_groupId = 2147483649L;
        assertTrue(system.insertSystemMessage(request));
        assertEquals(1, system.getUnreadCount());
        // The row is found by its rowid; the unread count must drop from 1 to 0.
        assertTrue(system.setInfoRead(system.getLastUnreadBindRequest()));
        assertEquals(0, system.getUnreadCount());

        Parent2SongStorage links = account.getParent2SongStorage();
        assertTrue(links.replaceByGetAlbumDetailResponse(8, album("a", 1, 2, 3)));
        // The three links of parent 8 are dropped and only song 4 is linked, so the count is 1.
        assertTrue(links.replaceByGetAlbumDetailResponse(8, album("b", 4)));
        Cursor c = links.rawQuery("select songId from Parent2Song where parentId = ?", "8");
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals(4, c.getInt(0));
        c.close();
        account.releaseAccount();
    }
}
