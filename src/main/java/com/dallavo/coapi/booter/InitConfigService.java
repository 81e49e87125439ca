/*
 * Keeps the per-account init.conf file on disk and up to date, and answers bound-toy questions
 * from it. checkConfigFile opens the local file and hands it to InitConfigXmlParser to fetch
 * icons. If the file cannot be opened or parsed, downloadConfigFile queues a NetSceneGetConfigInfo
 * on CoCore's scene queue. When that scene ends, onSceneEnd writes the returned XML to the file,
 * compares MD5 hashes from before and after the write to decide whether to notify the callback,
 * and then starts icon downloads from the XML. mNetSceneHashCode tracks the single outstanding
 * request so that a new download cancels the old one.
 */
package com.dallavo.coapi.booter;

import android.graphics.drawable.Drawable;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.FileOperation;
import com.dallavo.coapi.extrasdk.tool.MD5;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netscene.NetSceneGetConfigInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

/**
 * The single enum constant gives one shared instance. Its constructor runs once, when INSTANCE is
 * first initialized, and registers the instance on CoCore's scene queue as the scene-end listener
 * for 1022.
 */
public enum InitConfigService implements IOnSceneEnd {
    INSTANCE;

    /**
     * Held weakly so the service does not keep the callback object alive. Readers must go through
     * getInitCallback and allow for null once the referent is collected.
     */
    private WeakReference<OnInitConfigCallback> mInitCallbackRef;

    /**
     * Integer.MIN_VALUE is the sentinel for "no request in flight". Otherwise this holds the
     * hashCode of the scene that doScene accepted, which is what cancel is given.
     */
    private int mNetSceneHashCode = Integer.MIN_VALUE; // 从网络获取配置文件的netscene hashcode

    private static final String CONFIG_FILE = "init.conf";

    private static final String TAG = InitConfigService.class.getName();

    InitConfigService() {
        CoCore.getNetSceneQueue().addSceneEndListener(
                1022, this);
    }

    /**
     * Passing null clears the reference rather than wrapping null in a WeakReference.
     */
    public void setInitCallback(OnInitConfigCallback initCallback) {
        if (initCallback == null) {
            mInitCallbackRef = null;
            return;
        }

        mInitCallbackRef = new WeakReference<InitConfigService.OnInitConfigCallback>(
                initCallback);
    }

    public OnInitConfigCallback getInitCallback() {
        return mInitCallbackRef == null ? null : mInitCallbackRef.get();
    }

    /**
     * The storage path is concatenated directly with the file name, so it must end with a
     * separator: "/x/cfg/" gives "/x/cfg/init.conf". As a side effect, the directory is created if
     * it is absent.
     */
    public String getConfigFilePath() {
        String accConfigPath = CoCore.getAccountStorage().getAccConfigPath();
        if (Util.isNullOrNil(accConfigPath)) {
            Log.e(TAG, "config path is missing");
            return null;
        }
        File dir = new File(accConfigPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return accConfigPath + CONFIG_FILE;
    }

    /**
     * Keeps only the text after the last '/' and prefixes it with "toy_". For example,
     * "a/b/icon.png" becomes accImagePath + "toy_icon.png", and a path with no '/' uses the whole
     * string. serverPath is split before the storage check, so it must not be null.
     */
    public String getLocalBindToyIconPath(String serverPath) {
        String[] split = serverPath.split("/");
        String accImagePath = CoCore.getAccountStorage().getAccImagePath();
        if (Util.isNullOrNil(accImagePath)) {
            return null;
        }
        File iconDir = new File(accImagePath);
        if (!iconDir.exists()) {
            iconDir.mkdirs();
        }
        return accImagePath + "toy_" + split[split.length - 1];
    }

    private boolean isConfigFileExist() {
        String configFilePath = getConfigFilePath();
        if (configFilePath == null) {
            return false;
        }
        File configFile = new File(configFilePath);
        // A directory sitting at the config path counts as absent.
        return configFile.exists() && configFile.isFile();
    }

    public void checkConfigFile() {
        // 如果init.conf已经存在，则读取并解析其中的xml元素，下载对应的icon图片。
        // 如果init.conf不存在或解析失败，则直接从网络下载init.conf。
        String configFilePath = getConfigFilePath();
        // Without an account config path, nothing is read and no download starts.
        if (configFilePath == null) {
            return;
        }
        File configFile = new File(configFilePath);
        FileInputStream fis = null;
        try {
            // A missing or unopenable file is the normal first-run case and falls through to a
            // network download.
            fis = new FileInputStream(configFile);
        } catch (FileNotFoundException e) {
            Log.w(TAG, "FileNotFoundException: " + e.getMessage());
            e.printStackTrace();
            downloadConfigFile();
            return;
        }
        // A false result means the local XML could not be parsed, so it is replaced by fetching a
        // fresh copy.
        boolean downloadXml = InitConfigXmlParser.downloadIconResourses(fis);
        if (!downloadXml) {
            Log.e(TAG, "parse config xml error");
            downloadConfigFile();
            return;
        }
    }

    public void downloadConfigFile() {
        // Cancels the previous request first, so at most one config download is tracked at a time.
        if (Integer.MIN_VALUE != mNetSceneHashCode) {
            CoCore.getNetSceneQueue().cancel(mNetSceneHashCode);
        }
        NetSceneGetConfigInfo scene = new NetSceneGetConfigInfo();
        if (CoCore.getNetSceneQueue().doScene(scene)) {
            mNetSceneHashCode = scene.hashCode();
            return;
        } else {
            // Resets to the sentinel when the queue rejects the scene, so a later call does not
            // try to cancel it.
            mNetSceneHashCode = Integer.MIN_VALUE;
            Log.e(TAG, "can not doScene NetSceneGetConfigInfo");
        }
    }

    public boolean updateBindToyConfig(long toyId, String toyIconPath,
            String toyName, long version) {
        return InitConfigXmlParser.updateBindToyConfig(toyId, toyIconPath,
                toyName, version);
    }

    public String getExistsBindToyLocalIconPath(long toyId) {
        return InitConfigXmlParser.getExistsBindToyLocalIconPath(toyId);
    }

    /**
     * Resolves the stored local path for the toy and decodes it into a Drawable.
     */
    public Drawable getBindToyIcon(long bindToyId) {
        // get icon path
        String localBindToyIconPath = InitConfigXmlParser
                .getExistsBindToyLocalIconPath(bindToyId);
        Log.d(TAG, "toyId = " + bindToyId + ", icon path = "
                + localBindToyIconPath);
        if (Util.isNullOrNil(localBindToyIconPath)) {
            return null;
        }
        // load icon
        Drawable icon = Drawable.createFromPath(localBindToyIconPath);
        // createFromPath yields null for a file it cannot decode. That file is deleted, so the bad
        // image is removed and null is returned.
        if (icon == null) {
            FileOperation.deleteFile(localBindToyIconPath);
            return null;
        }

        return icon;
    }

    public String getBindToyName(long bindToyId) {
        String bindToyName = InitConfigXmlParser.getBindToyName(bindToyId);
        Log.d(TAG, "toyId = " + bindToyId + ", name = " + bindToyName);
        return bindToyName;
    }

    public long getBindToyVersion(long bindToyId) {
        return InitConfigXmlParser.getBindToyVersion(bindToyId);
    }

    /**
     * 获取toy的最新版本
     */
    public long getToyLatestVersion(long bindToyId) {
        return InitConfigXmlParser.getBindToyLatestVersion(bindToyId);
    }

    /**
     * onConfigDownloaded is invoked from onSceneEnd only when the written file's MD5 differs from
     * the previous one.
     */
    public interface OnInitConfigCallback {
        public void onToyIconDownloaded(long bindToyId, String localBindToyIconPath);

        public void onConfigDownloaded();
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg,
            NetSceneBase scene) {
        Log.d(TAG, "NetSceneGetConfigInfo onSceneEnd: errType = " + errType
                + " errCode = " + errCode + " errMsg = " + errMsg);

        // Any other scene type clears the tracked request and is otherwise ignored.
        if (!(scene instanceof NetSceneGetConfigInfo)) {
            Log.e(TAG, "error scene instance");
            mNetSceneHashCode = Integer.MIN_VALUE;
            return;
        }

        NetSceneGetConfigInfo request = (NetSceneGetConfigInfo) scene;
        CcProtocal.GetConfigInfoResponse resp = request.getResponse();
        // Only a fully successful result (both codes zero) writes the file. Any other result is
        // just logged.
        if (errType == 0 && errCode == 0) {
            if (resp == null || !resp.hasConfigXML()) {
                Log.e(TAG, "no config xml found. resp = " + resp);
                mNetSceneHashCode = Integer.MIN_VALUE;
                return;
            }
            String configXml = resp.getConfigXML();
            Log.d(TAG, "config xml: " + configXml);
            if (Util.isNullOrNil(configXml)) {
                mNetSceneHashCode = Integer.MIN_VALUE;
                return;
            }
            // write to file
            String accConfigPath = CoCore.getAccountStorage()
                    .getAccConfigPath();
            if (Util.isNullOrNil(accConfigPath)) {
                Log.e(TAG, "config path is missing");
                return;
            }
            File dir = new File(accConfigPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String configFilePath = getConfigFilePath();
            if (configFilePath == null) {
                return;
            }
            // Hashes the existing file before it is overwritten, so the comparison after the write
            // can tell whether the content changed.
            String oldConfigMD5 = MD5.getMD5(configFilePath);
            Log.d(TAG, "config path = " + configFilePath);
            FileOutputStream fos = null;
            try {
                // FileOutputStream truncates the old file, so the new XML fully replaces it rather
                // than being appended.
                fos = new FileOutputStream(configFilePath);
                fos.write(configXml.getBytes("UTF-8"));
            } catch (FileNotFoundException e) {
                Log.e(TAG, "FileNotFoundException: " + e.getMessage());
                e.printStackTrace();
                return;
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, "UnsupportedEncodingException: " + e.getMessage());
                e.printStackTrace();
                return;
            } catch (IOException e) {
                Log.e(TAG, "IOException: " + e.getMessage());
                e.printStackTrace();
                return;
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            String newConfigMD5 = MD5.getMD5(configFilePath);
            Log.i(TAG, "oldMd5 = " + oldConfigMD5 + ", newMd5 = " + newConfigMD5);
            // 若xml有更新
            boolean modify = false;
            // The change check runs only when a live callback exists. An old null hash with a new
            // non-null hash, such as a first download, counts as a change. Two equal hashes, or
            // two nulls, do not.
            if (getInitCallback() != null) {
                modify = false;
                if (oldConfigMD5 == null && newConfigMD5 != null) {
                    modify = true;
                } else if (oldConfigMD5 != null && newConfigMD5 == null) {
                    modify = true;
                } else if (newConfigMD5 != null && oldConfigMD5 != null && !newConfigMD5.equals(oldConfigMD5)) {
                    modify = true;
                }
                if (modify) {
                    // 更新了，回调UI
                    getInitCallback().onConfigDownloaded();
                }
            }
            // Icons are fetched from the in-memory XML every time, whether or not the file content
            // changed.
            InitConfigXmlParser.downloadIconResourses(configXml);
        } else {
            // On failure, the server's message is read from the primary response when one exists;
            // otherwise "null" is logged.
            Log.e(TAG,
                    "errCode = "
                            + errCode
                            + ", baseResponse errMsg = "
                            + (resp == null ? "null" : resp.getPrimaryResp()
                                    .getErrormsg()));
        }

        // Clears the tracked hash after completion, so the next downloadConfigFile does not cancel
        // a scene that has already finished.
        mNetSceneHashCode = Integer.MIN_VALUE;
    }
}
