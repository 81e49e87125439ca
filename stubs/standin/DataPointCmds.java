/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * a speaker's data points over the link.
 */
package standin;

import com.dallavo.zzwx.netcmd.CCProtocal;

/**
 * 3146 writes a data point (dptype 1 int, 2 bool, 3 enum, 4 string, 5 float, 6 fault, 7 binary;
 * len must be the data's length, else -12) and echoes dpid; 3145 reads one back with its data
 * type in type (-11 for a point never written).
 */
public class DataPointCmds extends LinkCmds {

    @Override
    byte[] answer(Call call) throws Exception {
        if (call.cmdId == 3146) {
            CCProtocal.ClientCtrlDpRequest req = CCProtocal.ClientCtrlDpRequest.parseFrom(call.body);
            Speaker s = device(call, req.getDeviceid()).speaker;
            check(req.getDptype() >= 1 && req.getDptype() <= 7 && req.getLen() == req.getData().size(), BAD_VALUE);
            s.dataPoints.put(req.getDpid(), req);
            return CCProtocal.ClientCtrlDpResponse.newBuilder().setPrimaryResp(ok()).setDpid(req.getDpid()).build().toByteArray();
        }
        CCProtocal.ClientDpRequest req = CCProtocal.ClientDpRequest.parseFrom(call.body);
        CCProtocal.ClientCtrlDpRequest dp = device(call, req.getDeviceid()).speaker.dataPoints.get(req.getDpid());
        check(dp != null, NOT_FOUND);
        return CCProtocal.ClientDpResponse.newBuilder().setPrimaryResp(ok()).setType(dp.getDptype()).setDpid(dp.getDpid())
                .setLen(dp.getLen()).setData(dp.getData()).build().toByteArray();
    }
}
