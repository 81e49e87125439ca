/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * a speaker's contacts and its one-way-listen messages over the link.
 */
package standin;

import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 3123 answers the contacts; 3124 edits them by opCmd (1 add: the speaker gives the id, 2 modify,
 * 3 delete by contactId, 4 delete all; an unknown id is -11) and echoes opCmd (a refusal too, as
 * the SDK reads it to pick the callback) and the item. 3140 answers the messages (WeChatItem) the
 * speaker recorded, oldest first: those after timeStamp and before timeStampBefore (seconds, when
 * given), and with limit &gt; 0 the page-th limit of them (page from 1); userId does not filter. 3141 deletes messages of the caller's speakers by id
 * (-11 when one is not there).
 */
public class ContactCmds extends LinkCmds {

    @Override
    byte[] answer(Call call) throws Exception {
        switch (call.cmdId) {
            case 3123: {
                Speaker s = device(call, CCProtocal.GetContactRequest.parseFrom(call.body).getDeviceId()).speaker;
                return CCProtocal.GetContactResponse.newBuilder().setPrimaryResp(ok()).addAllItems(s.contacts).build().toByteArray();
            }
            case 3124: {
                CCProtocal.EditContactRequest req = CCProtocal.EditContactRequest.parseFrom(call.body);
                CCProtocal.EditContactResponse.Builder resp = CCProtocal.EditContactResponse.newBuilder().setOpCmd(req.getOpCmd());
                try {
                    Speaker s = device(call, req.getDeviceId()).speaker;
                    CCProtocal.ContactItem item = req.getItem();
                    if (req.getOpCmd() == 1) {
                        item = item.toBuilder().setContactId(s.newContactId()).build();
                        s.contacts.add(item);
                    } else if (req.getOpCmd() == 4) {
                        s.contacts.clear();
                    } else {
                        check(req.getOpCmd() == 2 || req.getOpCmd() == 3, BAD_VALUE);
                        int at = indexOf(s.contacts, item.getContactId());
                        check(at >= 0, NOT_FOUND);
                        if (req.getOpCmd() == 2) {
                            s.contacts.set(at, item);
                        } else {
                            s.contacts.remove(at);
                        }
                    }
                    return resp.setPrimaryResp(ok()).setItem(item).build().toByteArray();
                } catch (Refused r) {
                    return resp.setPrimaryResp(AccountCmds.result(r.code)).build().toByteArray();
                }
            }
            case 3140: {
                CCProtocal.GetWechatRequest req = CCProtocal.GetWechatRequest.parseFrom(call.body);
                Speaker s = device(call, req.getDeviceId()).speaker;
                List<CCProtocal.WeChatItem> l = new ArrayList<CCProtocal.WeChatItem>();
                for (CCProtocal.WeChatItem m : s.messages) {
                    long t = Long.parseLong(m.getTimeStamp());
                    if ((!req.hasTimeStamp() || t > seconds(req.getTimeStamp())) && (!req.hasTimeStampBefore() || t < seconds(req.getTimeStampBefore()))) {
                        l.add(m);
                    }
                }
                if (req.getLimit() > 0) {
                    int from = Math.min(l.size(), (Math.max(req.getPage(), 1) - 1) * req.getLimit());
                    l = l.subList(from, Math.min(l.size(), from + req.getLimit()));
                }
                return CCProtocal.GetWechatResponse.newBuilder().setPrimaryResp(ok()).addAllItems(l).build().toByteArray();
            }
            default: {
                // 3141
                CCProtocal.DelWechatRequest req = CCProtocal.DelWechatRequest.parseFrom(call.body);
                List<CCProtocal.WeChatItem> all = new ArrayList<CCProtocal.WeChatItem>();
                List<State.Device> devices = call.state().devicesOf(uid(call));
                for (State.Device d : devices) {
                    all.addAll(d.speaker.messages);
                }
                for (int id : req.getIdList()) {
                    boolean found = false;
                    for (CCProtocal.WeChatItem m : all) {
                        found |= m.getId() == id;
                    }
                    check(found, NOT_FOUND);
                }
                for (State.Device d : devices) {
                    for (Iterator<CCProtocal.WeChatItem> i = d.speaker.messages.iterator(); i.hasNext(); ) {
                        if (req.getIdList().contains(i.next().getId())) {
                            i.remove();
                        }
                    }
                }
                return CCProtocal.DelWechatResponse.newBuilder().setPrimaryResp(ok()).build().toByteArray();
            }
        }
    }

    private static int indexOf(List<CCProtocal.ContactItem> contacts, int contactId) {
        for (int i = 0; i < contacts.size(); i++) {
            if (contacts.get(i).getContactId() == contactId) {
                return i;
            }
        }
        return -1;
    }

    private static long seconds(String timeStamp) throws Refused {
        try {
            return Long.parseLong(timeStamp.trim());
        } catch (NumberFormatException e) {
            throw new Refused(BAD_VALUE);
        }
    }
}
