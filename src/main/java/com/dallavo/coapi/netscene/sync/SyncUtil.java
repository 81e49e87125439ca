/*
 * Merges two serialized SyncSequnceList blobs, each a list of key/value entries, into one
 * serialized list. Entries from the new blob replace old entries with the same key, and unseen
 * keys are added. A missing or empty side falls back to the other. A parse failure makes the merge
 * return null. Also builds an empty serialized list and runs a self-test that only writes to the
 * debug log.
 */
package com.dallavo.coapi.netscene.sync;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SyncUtil {
    private static final String TAG = "com.dallavo.coapi.netscene.sync.SyncUtil";

    private static class SyncSequenceComparator implements Comparator<CcProtocal.SyncSequnce> {

        @Override
        public int compare(CcProtocal.SyncSequnce o1, CcProtocal.SyncSequnce o2) {
            // Orders entries by ascending key; a negative result means o1's key is the smaller.
            return (o1.getKey() - o2.getKey());
        }
    }

    public static byte[] mergeSyncSequence(byte[] oldSyncKey, byte[] newSyncKey) {
        // Stays null unless both blobs parse and the merged list is serialized, so the catch path
        // returns null.
        byte[] ret = null;

        // The other array itself is returned, not a copy; if both are null or empty, the new array
        // is returned as given.
        if (oldSyncKey == null || oldSyncKey.length <= 0) {
            Log.w(TAG, "empty old sync key, use new sync key");
            return newSyncKey;
        }

        if (newSyncKey == null || newSyncKey.length <= 0) {
            Log.w(TAG, "empty new sync key, use old sync key");
            return oldSyncKey;
        }

        try {
            CcProtocal.SyncSequnceList oldSeqList = CcProtocal.SyncSequnceList.parseFrom(oldSyncKey);
            if (oldSeqList == null) {
                Log.e(TAG, "old sync key format error");
                return newSyncKey;
            }

            CcProtocal.SyncSequnceList newSeqList = CcProtocal.SyncSequnceList.parseFrom(newSyncKey);
            if (newSeqList == null) {
                Log.e(TAG, "new sync key format error");
                return oldSyncKey;
            }

            // A new list with no entries leaves the old key in effect unchanged.
            if (newSeqList.getSyncSeqCount() <= 0) {
                Log.w(TAG, "no new sync key");
                return oldSyncKey;
            }

            List<CcProtocal.SyncSequnce> mergeList = new ArrayList<>();


            List<CcProtocal.SyncSequnce> oldSyncSeqs = oldSeqList.getSyncSeqList();
            List<CcProtocal.SyncSequnce> newSyncSeqs = newSeqList.getSyncSeqList();

            Log.d(TAG, "sync seq before merge:");
            Log.d(TAG, "sync seq in local:");
            for (CcProtocal.SyncSequnce seq : oldSyncSeqs) {
                Log.d(TAG, "cmd id = %d, seq = %d", seq.getKey(), seq.getValue());
            }
            Log.d(TAG, "sync seq from svr:");
            for (CcProtocal.SyncSequnce seq : newSyncSeqs) {
                Log.d(TAG, "cmd id = %d, seq = %d", seq.getKey(), seq.getValue());
            }



            // The parsed message's list is read-only, so the entries are copied into a mutable
            // list before merging.
            mergeList.addAll(oldSyncSeqs);
            // Example: old [(1,10),(2,20)] and new [(2,22),(3,30)] become [(1,10),(2,22),(3,30)],
            // and key 2 takes its new value.
            mergeNewSyncSeqs(mergeList, newSyncSeqs);


            Log.d(TAG, "sync seq after merge:");
            Log.d(TAG, "new sync seq:");
            for (CcProtocal.SyncSequnce seq : mergeList) {
                Log.d(TAG, "cmd id = %d, seq = %d", seq.getKey(), seq.getValue());
            }


            CcProtocal.SyncSequnceList.Builder builder = CcProtocal.SyncSequnceList.newBuilder();
            builder.addAllSyncSeq(mergeList);

            CcProtocal.SyncSequnceList mergedList = builder.build();
            // Entries are serialized in their merged order, not sorted by key.
            ret = mergedList.toByteArray();

            Log.d(TAG, "merge key: " + Util.byteArray2HexString(ret));

        } catch (InvalidProtocolBufferException e) {
            Log.e(TAG, "can not parse SyncSequnceList");
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Mutates mergeList in place. For each new entry, the old entry with the same key is removed
     * and the new one is appended at the end, so replaced keys move to the tail. For example, old
     * [(1,10),(2,20)] with new [(1,11)] gives [(2,20),(1,11)].
     */
    private static void mergeNewSyncSeqs(List<CcProtocal.SyncSequnce> mergeList, List<CcProtocal.SyncSequnce> newList){
        if (Util.isNull(mergeList)) {
            Log.e(TAG, "mergeList is null. just leave");
            return;
        }

        if (Util.isNull(newList) || newList.isEmpty()) {
            Log.e(TAG, "newList is null. just leave");
            return;
        }

        for (int i = 0; i < newList.size(); ++i) {
            CcProtocal.SyncSequnce syncSeq = newList.get(i);

            int index = getIndex(syncSeq, mergeList);
            if (-1 != index) {
                // Only the first match is removed, because getIndex stops at the first equal key.
                mergeList.remove(index);
            }

            mergeList.add(syncSeq);
        }

    }

    /**
     * Linear scan that returns the position of the first entry whose key equals syncSeq's key, or
     * -1 when there is no match or either argument is null.
     */
    private static int getIndex(CcProtocal.SyncSequnce syncSeq, List<CcProtocal.SyncSequnce> mergeList){
        int index = -1;

        if (Util.isNull(syncSeq) || Util.isNull(mergeList)) {
            Log.e(TAG, "input param is errror");
            return index;
        }

        for (int i = 0; i < mergeList.size(); ++i) {
            CcProtocal.SyncSequnce currentSeq = mergeList.get(i);

            if (currentSeq.getKey() == syncSeq.getKey()) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Builds keys 0 to 9 with values i*10 and merges a list with values i*11, so every key is
     * replaced. It then merges again, passing an i*12 list as the old side and the first result as
     * the new side, so the i*11 values win again.
     */
    public static void syncSequenceMergeTest() {
        CcProtocal.SyncSequnceList.Builder builder = CcProtocal.SyncSequnceList.newBuilder();

        for (int i = 0; i < 10; ++i) {
            CcProtocal.SyncSequnce.Builder seqBuilder = CcProtocal.SyncSequnce.newBuilder();

            seqBuilder.setKey(i);
            seqBuilder.setValue(i*10);

            builder.addSyncSeq(seqBuilder.build());
        }


        CcProtocal.SyncSequnceList.Builder builder1 = CcProtocal.SyncSequnceList.newBuilder();

        for (int i = 0; i < 10; ++i) {
            CcProtocal.SyncSequnce.Builder seqBuilder = CcProtocal.SyncSequnce.newBuilder();

            seqBuilder.setKey(i);
            seqBuilder.setValue(i*11);

            builder1.addSyncSeq(seqBuilder.build());
        }

        Log.d(TAG, "merge test1:");
        byte[] syncKey1 = builder.build().toByteArray();
        byte[] syncKey2 = builder1.build().toByteArray();
        byte[] syncKey3 = mergeSyncSequence(syncKey1, syncKey2);


        CcProtocal.SyncSequnceList.Builder builder2 = CcProtocal.SyncSequnceList.newBuilder();

        for (int i = 0; i < 10; ++i) {
            CcProtocal.SyncSequnce.Builder seqBuilder = CcProtocal.SyncSequnce.newBuilder();

            seqBuilder.setKey(i);
            seqBuilder.setValue(i*12);

            builder2.addSyncSeq(seqBuilder.build());
        }
        byte[] syncKey4 = builder2.build().toByteArray();

        Log.d(TAG, "merge test2:");
        mergeSyncSequence(syncKey4, syncKey3);
    }


    /**
     * Serializes a list with no entries; mergeSyncSequence treats a zero-length array as empty and
     * falls back to the other side.
     */
    public static byte[] generateEmpytSyncSeq() {
        CcProtocal.SyncSequnceList.Builder builder = CcProtocal.SyncSequnceList.newBuilder();
        return builder.build().toByteArray();
    }

}
