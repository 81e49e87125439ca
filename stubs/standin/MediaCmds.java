/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * a speaker's play list and player over the link, and each user's favourites.
 */
package standin;

import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 3107 changes the play list by action: 1 replaces it (a new list id; it plays item seq), 2
 * appends, 3 deletes the item at seq (the player stays on the item it played); an append or
 * delete naming another list than the speaker's is -11. Then the users get push 16 and 8. 3106
 * answers the list, 3108 the player (isCollected 1 when the current item is a favourite of the
 * caller, else 2). 3109 acts on the player by event: 3 play item seq, 1 previous, 2 next (both
 * wrapping round), 4 status (2 play, 3 pause), 5 mode, 6 position (within the item's duration when it has one); then push 8.
 * A speaker with an empty list takes a pause (it stays stopped) and a seek to 0. Favourites
 * (3125/3126, type 1 songs by id, 2 albums by album id; isCollect 1 add, 2 cancel) are the
 * caller's; cancelling one that is not there is -11.
 */
public class MediaCmds extends LinkCmds {

    private final Map<Integer, Map<Integer, CCProtocal.AppMediaItem>> songs = new HashMap<Integer, Map<Integer, CCProtocal.AppMediaItem>>();
    private final Map<Integer, Map<Integer, CCProtocal.AppAlbumItem>> albums = new HashMap<Integer, Map<Integer, CCProtocal.AppAlbumItem>>();

    @Override
    byte[] answer(Call call) throws Exception {
        switch (call.cmdId) {
            case 3106: {
                Speaker s = device(call, CCProtocal.GetMediaListRequest.parseFrom(call.body).getDeviceId()).speaker;
                return CCProtocal.GetMediaListResponse.newBuilder().setPrimaryResp(ok()).addAllItems(s.list)
                        .setListId(s.listId).setSeq(s.seq).setPlayMode(s.mode).build().toByteArray();
            }
            case 3107:
                return setList(call, CCProtocal.SetMediaListRequest.parseFrom(call.body));
            case 3108: {
                State.Device d = device(call, CCProtocal.GetPlayStateRequest.parseFrom(call.body).getDeviceId());
                Speaker s = d.speaker;
                CCProtocal.AppMediaItem item = s.current();
                boolean collected = !s.list.isEmpty() && songs(uid(call)).containsKey(item.getId());
                CCProtocal.AppMediaStateItem state = CCProtocal.AppMediaStateItem.newBuilder().setType(0).setListId(s.listId)
                        .setSeq(s.seq).setEvent(s.event).setMode(s.mode).setDuration(item.getDuration()).setPosition(s.position)
                        .setVolume(s.volume).setStatus(s.status).setIsCollected(collected ? 1 : 2).build();
                return CCProtocal.GetPlayStateResponse.newBuilder().setPrimaryResp(ok()).setPlayState(state).setCurrentItem(item).build().toByteArray();
            }
            case 3109:
                return setPlayer(call, CCProtocal.SetPlayStateRequest.parseFrom(call.body));
            case 3125: {
                CCProtocal.EditCollectMediaRequest req = CCProtocal.EditCollectMediaRequest.parseFrom(call.body);
                int uid = uid(call);
                check(req.getType() == 1 || req.getType() == 2, BAD_VALUE);
                check(req.getIsCollect() == 1 || req.getIsCollect() == 2, BAD_VALUE);
                boolean add = req.getIsCollect() == 1;
                if (req.getType() == 1) {
                    for (CCProtocal.AppMediaItem i : req.getAmItemList()) {
                        check(add || songs(uid).containsKey(i.getId()), NOT_FOUND);
                    }
                    for (CCProtocal.AppMediaItem i : req.getAmItemList()) {
                        if (add) {
                            songs(uid).put(i.getId(), i);
                        } else {
                            songs(uid).remove(i.getId());
                        }
                    }
                } else {
                    for (CCProtocal.AppAlbumItem i : req.getAbItemList()) {
                        check(add || albums(uid).containsKey(i.getAlbumId()), NOT_FOUND);
                    }
                    for (CCProtocal.AppAlbumItem i : req.getAbItemList()) {
                        if (add) {
                            albums(uid).put(i.getAlbumId(), i);
                        } else {
                            albums(uid).remove(i.getAlbumId());
                        }
                    }
                }
                return CCProtocal.EditCollectMediaResponse.newBuilder().setPrimaryResp(ok()).build().toByteArray();
            }
            default: {
                // 3126
                CCProtocal.GetCollectMediaRequest req = CCProtocal.GetCollectMediaRequest.parseFrom(call.body);
                int uid = uid(call);
                CCProtocal.GetCollectMediaResponse.Builder resp = CCProtocal.GetCollectMediaResponse.newBuilder().setPrimaryResp(ok()).setType(req.getType());
                if (req.getType() == 1 || req.getType() == 4) {
                    resp.addAllAmItems(songs(uid).values());
                }
                if (req.getType() == 2 || req.getType() == 4) {
                    resp.addAllAbItems(albums(uid).values());
                }
                return resp.build().toByteArray();
            }
        }
    }

    private byte[] setList(Call call, CCProtocal.SetMediaListRequest req) throws Refused {
        State.Device d = device(call, req.getDeviceId());
        Speaker s = d.speaker;
        if (req.getAction() == 1) {
            s.list.clear();
            s.list.addAll(req.getItemsList());
            s.listId = s.newListId(d.id);
            if (req.getPlayMode() > 0) {
                s.mode = req.getPlayMode();
            }
            if (s.list.isEmpty()) {
                s.status = 0;
            } else {
                s.play(req.getSeq() >= 0 && req.getSeq() < s.list.size() ? req.getSeq() : 0);
            }
        } else {
            check(req.getAction() == 2 || req.getAction() == 3, BAD_VALUE);
            check(req.getListId().isEmpty() || req.getListId().equals(s.listId), NOT_FOUND);
            if (req.getAction() == 2) {
                if (s.listId.isEmpty()) {
                    s.listId = s.newListId(d.id);
                }
                s.list.addAll(req.getItemsList());
            } else {
                int at = req.getSeq();
                check(at >= 0 && at < s.list.size(), NOT_FOUND);
                s.list.remove(at);
                if (at < s.seq) {
                    s.seq--;
                } else if (at == s.seq) {
                    s.position = 0;
                    if (s.seq >= s.list.size()) {
                        s.seq = 0;
                    }
                    if (s.list.isEmpty()) {
                        s.status = 0;
                    }
                }
            }
        }
        push(call, d, PUSH_MEDIA_LIST);
        push(call, d, PUSH_MEDIA_STATUS);
        return CCProtocal.SetMediaListResponse.newBuilder().setPrimaryResp(ok()).setListId(s.listId).build().toByteArray();
    }

    private byte[] setPlayer(Call call, CCProtocal.SetPlayStateRequest req) throws Refused {
        State.Device d = device(call, req.getDeviceId());
        Speaker s = d.speaker;
        CCProtocal.AppMediaStateItem p = req.getPlayState();
        int n = s.list.size();
        switch (p.getEvent()) {
            case 3:
                check(p.getSeq() >= 0 && p.getSeq() < n, NOT_FOUND);
                s.play(p.getSeq());
                break;
            case 1:
            case 2:
                check(n > 0, NOT_FOUND);
                s.play((s.seq + (p.getEvent() == 1 ? n - 1 : 1)) % n);
                break;
            case 4:
                check(n > 0 || p.getStatus() == Speaker.PAUSED, NOT_FOUND);
                check(p.getStatus() == Speaker.PLAYING || p.getStatus() == Speaker.PAUSED, BAD_VALUE);
                if (n > 0) {
                    s.status = p.getStatus();
                }
                break;
            case 5:
                check(p.getMode() > 0, BAD_VALUE);
                s.mode = p.getMode();
                break;
            case 6:
                check(n > 0 || p.getPosition() == 0, NOT_FOUND);
                check(p.getPosition() >= 0 && (s.current().getDuration() <= 0 || p.getPosition() <= s.current().getDuration()), BAD_VALUE);
                s.position = p.getPosition();
                break;
            default:
                throw new Refused(BAD_VALUE);
        }
        s.event = p.getEvent();
        push(call, d, PUSH_MEDIA_STATUS);
        return CCProtocal.SetPlayStateResponse.newBuilder().setPrimaryResp(ok()).build().toByteArray();
    }

    private Map<Integer, CCProtocal.AppMediaItem> songs(int uid) {
        if (!songs.containsKey(uid)) {
            songs.put(uid, new LinkedHashMap<Integer, CCProtocal.AppMediaItem>());
        }
        return songs.get(uid);
    }

    private Map<Integer, CCProtocal.AppAlbumItem> albums(int uid) {
        if (!albums.containsKey(uid)) {
            albums.put(uid, new LinkedHashMap<Integer, CCProtocal.AppAlbumItem>());
        }
        return albums.get(uid);
    }
}
