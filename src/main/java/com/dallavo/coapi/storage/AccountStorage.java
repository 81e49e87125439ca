/*
 * Owns the storage for one account at a time. When a UIN is set, it hashes the UIN into a
 * directory name, opens one SQLite database file under the mobile-memory root and builds each
 * table storage on that shared connection. Account files such as voice, images and logs go under a
 * root chosen once at construction: the SD card if it is usable, otherwise mobile memory. setUIN
 * must run before the storages or account path getters are used. releaseAccount closes the
 * database and marks the account unset. The create SQL for each table reaches the database through
 * a static map of factories that is filled when the class loads.
 */
package com.dallavo.coapi.storage;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.extrasdk.algorithm.MD5;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.SqliteDB;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.io.File;
import java.util.HashMap;

public class AccountStorage {
    private final String TAG = "storage.AccountStorage";
    /**
     * Single connection shared by all storages below; null before the first setUIN and after
     * releaseAccount.
     */
    private SqliteDB mDB = null;
    /**
     * -1 means no account. setUIN assigns the real value only as its last step, so a failure while
     * opening leaves it at -1.
     */
    private long mUIN = -1L;

    /**
     * Both paths end with a slash and are built from the same hash, e.g. root + hash + "/", so the
     * subfolder constants can be appended directly.
     */
    private String mDBFilePath = null;
    private String mAccountFilePath = null;


    private MessageInfoStorage mMessageInfoStorage = null;
    private VoiceInfoStorage mVoiceInfoStorage = null;
    private AccountConfigStorage mAccountConfigStorage = null;
    private ContactStorage mContactStorage = null;
    private OpLogInfoStorage mOpLogStorage = null;
    private SayHiMessageInfoStorage mSayHiMsgInfoStorage = null;
    private StrangerStorage mStrangerStorage = null;
    private SnsActionInfoStorage mSnsActionInfoStorage = null;
    private SnsMediaObjStorage mSnsMediaObjStorage = null;
    private SnsObjInfoStorage mSnsObjInfoStorage = null;
    private SnsCommentInfoStorage mSnsCommentInfoStorage = null;
    private SystemMessageInfoStorage mSystemMessageInfoStorage = null;
    private ExchangePresentInfoStorage mExchangePresentInfoStorage = null;
    private AlbumTypeInfoStorage mAlbumTypeInfoStorage = null;
    private AlbumInfoStorage mAlbumInfoStorage = null;
    private SongInfoStorage mSongInfoStorage = null;
    private Parent2SongStorage mParent2SongStorage = null;
    private AlbumType2AlbumStorage mAlbumType2AlbumStorage = null;
    private StoreVoiceInfoStorage mStoreVoiceInfoStorage = null;


    /**
     * Shared by every instance. The static initializer at the end of the class fills it, which
     * works because this field initializer appears earlier in the class and so runs first.
     */
    private static HashMap<Integer, SqliteDB.IFactory> msDBFactories = new HashMap();

    /**
     * Root for account files, fixed at construction; setUIN appends the account hash to it.
     */
    private final String mSysPath;

    public AccountStorage() {
        mSysPath = buildSysPath();
        // An empty or null root is refused by throwing, so no instance exists without one.
        if (Util.isNullOrNil(mSysPath)) {
            throw new IllegalStateException("mSysPath is null or nil!!!");
        }
    }

    /**
     * Clears the UIN and closes the account's database; the cached paths stay, but the getters
     * refuse them while the UIN is -1.
     */
    public void releaseAccount() {
        mUIN = -1L;
        if (mDB != null) {
            mDB.close();
            mDB = null;
        }
    }

    public long getUIN() {
        return mUIN;
    }

    public boolean hasSetUin() {
        return mUIN != -1L;
    }

    /**
     * Negative values are logged and ignored. Passing the current UIN again is a no-op, so the
     * database is not reopened.
     */
    public void setUIN(long aUIN) {
        if (aUIN < 0) {
            Log.e(TAG, "error parameter: aUIN = %d", aUIN);
            return;
        }
        if (mUIN == aUIN) {
            Log.i(TAG, "uin is the same, no need to set again");
            return;
        }
        // Closes the previous account's database and drops mUIN to -1 before anything new is
        // opened, so if a later step throws, the object reads as having no account.
        releaseAccount();
        // The directory name is the MD5 digest of "bm" followed by the decimal UIN; for UIN 42 the
        // hashed string is "bm42". buildAccountSharePreferencePath derives the same digest.
        String originUidString = "bm" + aUIN;
        String md5Uin = MD5.getMessageDigest(originUidString.getBytes());
        mAccountFilePath = mSysPath + md5Uin + "/";
        // The database directory is taken from the mobile-memory root, whereas account files
        // follow mSysPath, which may be on the SD card.
        mDBFilePath = ConstantsStorage.DATAROOT_MOBILEMEM_PATH + md5Uin + "/";
        Log.d(TAG, "build syspath, db file path = %s, account file path = %s", mDBFilePath, mAccountFilePath);
        // Only the database directory is created here; this class never creates the account file
        // subfolders.
        File dbDir = new File(mDBFilePath);
        if (!dbDir.exists()) {
            dbDir.mkdirs();
        }
        // Opens the account's database, creating every table of msDBFactories, and builds the
        // storages on it.
        mDB = new SqliteDB(mDBFilePath + DB_FILE_NAME, msDBFactories);
        mMessageInfoStorage = new MessageInfoStorage(mDB);
        mVoiceInfoStorage = new VoiceInfoStorage(mDB);
        mAccountConfigStorage = new AccountConfigStorage(mDB);
        mContactStorage = new ContactStorage(mDB);
        mOpLogStorage = new OpLogInfoStorage(mDB);
        mSayHiMsgInfoStorage = new SayHiMessageInfoStorage(mDB);
        mStrangerStorage = new StrangerStorage(mDB);
        mSnsActionInfoStorage = new SnsActionInfoStorage(mDB);
        mSnsMediaObjStorage = new SnsMediaObjStorage(mDB);
        mSnsObjInfoStorage = new SnsObjInfoStorage(mDB);
        mSnsCommentInfoStorage = new SnsCommentInfoStorage(mDB);
        mSystemMessageInfoStorage = new SystemMessageInfoStorage(mDB);
        mExchangePresentInfoStorage = new ExchangePresentInfoStorage(mDB);
        mAlbumTypeInfoStorage = new AlbumTypeInfoStorage(mDB);
        mAlbumInfoStorage = new AlbumInfoStorage(mDB);
        mSongInfoStorage = new SongInfoStorage(mDB);
        mParent2SongStorage = new Parent2SongStorage(mDB);
        mAlbumType2AlbumStorage = new AlbumType2AlbumStorage(mDB);
        mStoreVoiceInfoStorage = new StoreVoiceInfoStorage(mDB);
        // Assigned last so that hasSetUin turns true only once the database and every storage
        // exist.
        mUIN = aUIN;
    }

    /**
     * Starts from the mobile-memory root, creating it if absent. It switches to the SD-card data
     * path only when the SD root exists, Util.isSDCardAvail() is true, and the data folder already
     * exists or mkdirs succeeds. For example, a card whose folder cannot be created keeps the
     * mobile root.
     */
    private static String buildSysPath() {
        String mainDir = ConstantsStorage.DATAROOT_MOBILEMEM_PATH;
        File mobileMemFile = new File(mainDir);
        if (!mobileMemFile.exists()) {
            mobileMemFile.mkdirs();
        }
        File sdcardFile;
        if (new File(ConstantsStorage.SDCARD_ROOT).exists() && Util.isSDCardAvail()) {
            sdcardFile = new File(ConstantsStorage.DATAROOT_SDCARD_PATH);
            if (!sdcardFile.exists()) {
                if (sdcardFile.mkdirs()) {
                    mainDir = ConstantsStorage.DATAROOT_SDCARD_PATH;
                }
            } else {
                mainDir = ConstantsStorage.DATAROOT_SDCARD_PATH;
            }
        }
        // Makes sure whichever root was chosen exists before its path is returned.
        File mFile = new File(mainDir);
        if (!mFile.exists()) {
            mFile.mkdirs();
        }
        return mainDir;
    }

    /**
     * The storage getters return null until the first successful setUIN, and releaseAccount does
     * not clear them.
     */
    public MessageInfoStorage getMessageInfoStorage() {
        return mMessageInfoStorage;
    }

    public VoiceInfoStorage getVoiceInfoStorage() {
        return mVoiceInfoStorage;
    }

    public ContactStorage getContactStorage() {
        return mContactStorage;
    }


    public OpLogInfoStorage getOpLogStorage() {
        return mOpLogStorage;
    }

    public SayHiMessageInfoStorage getSayHiMessageInfoStorage() {
        return this.mSayHiMsgInfoStorage;
    }

    public StrangerStorage getStrangerStorage() {
        return this.mStrangerStorage;
    }

    public SnsActionInfoStorage getSnsActionInfoStorage() {
        return mSnsActionInfoStorage;
    }

    public SnsMediaObjStorage getSnsMediaObjStorage() {
        return mSnsMediaObjStorage;
    }

    public SnsObjInfoStorage getSnsObjInfoStorage() {
        return mSnsObjInfoStorage;
    }

    public SnsCommentInfoStorage getSnsCommentInfoStorage() {
        return mSnsCommentInfoStorage;
    }

    public SystemMessageInfoStorage getSystemMessageInfoStorage() {
        return mSystemMessageInfoStorage;
    }

    public ExchangePresentInfoStorage getExchangePresentInfoStorage() {
        return mExchangePresentInfoStorage;
    }
    public AlbumTypeInfoStorage getAlbumTypeInfoStorage() {
        return mAlbumTypeInfoStorage;
    }
    public AlbumInfoStorage getAlbumInfoStorage() {
        return mAlbumInfoStorage;
    }
    public SongInfoStorage getSongInfoStorage() {
        return mSongInfoStorage;
    }
    public Parent2SongStorage getParent2SongStorage() {
        return mParent2SongStorage;
    }

    public AlbumType2AlbumStorage getAlbumType2AlbumStorage() {
        return mAlbumType2AlbumStorage;
    }

    public StoreVoiceInfoStorage getStoreVoiceInfoStorage() {
        return mStoreVoiceInfoStorage;
    }


    /**
     * Each account path getter throws IllegalStateException while no UIN is set. Otherwise it
     * appends a fixed subfolder to the hashed account directory, e.g. mSysPath + hash + "/voice/"
     * here. None of these getters create the directory.
     */
    public String getAccVoicePath() {
        if (mUIN == -1L) {
            throw new IllegalStateException("mUIN == ConstantsProto.BM_INVALID_UIN");
        }
        return mAccountFilePath + STORAGE_VOICE;
    }

    public String getUserBackGroundPath() {
        if (mUIN == -1L) {
            throw new IllegalStateException("mUIN == ConstantsProto.BM_INVALID_UIN");
        }
        return mAccountFilePath + STORAGA_MAIN_BACK_GROUND;
    }

    public String getAccImagePath() {
        if (mUIN == -1L) {
            throw new IllegalStateException("mUIN == ConstantsProto.BM_INVALID_UIN");
        }
        return mAccountFilePath + STORAGE_IMAGE;
    }

    public String getEmotionPath() {
        if (mUIN == -1L) {
            throw new IllegalStateException("mUIN == ConstantsProto.BM_INVALID_UIN");
        }
        return mAccountFilePath + STORAGE_EMOTION;
    }

    public String getAccNormalLogPath() {
        if (mUIN == -1L) {
            throw new IllegalStateException("mUIN == ConstantsProto.BM_INVALID_UIN");
        }
        return mAccountFilePath + STORAGE_NORMALLOG;
    }

    public String getAccCrashLogPath() {
        if (mUIN == -1L) {
            throw new IllegalStateException("mUIN == ConstantsProto.BM_INVALID_UIN");
        }
        return mAccountFilePath + STORAGE_CRASHLOG;
    }

    public String getAccNetTestLogPath() {
        if (mUIN == -1L) {
            throw new IllegalStateException("mUIN == ConstantsProto.BM_INVALID_UIN");
        }
        return mAccountFilePath + STORAGE_NETTESTLOG;
    }

    public String getMusicCachePath() {
        if (mUIN == -1L) {
            throw new IllegalStateException("mUIN == ConstantsProto.BM_INVALID_UIN");
        }
        return (this.mAccountFilePath + STORAGE_MUSIC_CACHE);
    }

    public String getStatisticsPath() {
        if (mUIN == -1L) {
            throw new IllegalStateException("mUIN == ConstantsProto.BM_INVALID_UIN");
        }
        return mAccountFilePath + STORAGE_STATISTICS;
    }

    public String getAccOtherPath() {
        if (mUIN == -1L) {
            throw new IllegalStateException("mUIN == ConstantsProto.BM_INVALID_UIN");
        }
        return mAccountFilePath + STORAGE_OTHER;
    }

    /**
     * Unlike the other path getters, this one logs and returns null while no UIN is set, so
     * callers must handle null.
     */
    public String getAccConfigPath() {
        if (mUIN == -1L) {
            Log.e(TAG, "mUIN == ConstantsProto.BM_INVALID_UIN");
            return null;
        }
        return mAccountFilePath + STORAGE_CONFIG;
    }

    /**
     * Joins the prefix from buildAccountSharePreferencePath directly to a fixed name; no separator
     * is added here.
     */
    public String getAccountLocalConfigSPPath() {
        if (mUIN == -1L) {
            throw new IllegalStateException("mUIN == ConstantsProto.BM_INVALID_UIN");
        }
        return buildAccountSharePreferencePath() + "share_preference_path_account_local_config";
    }

    /**
     * Does not depend on the account, so it is static and usable before setUIN.
     */
    public static String getGlobalLocalConfigSPPath() {
        return COApplicationContext.getBMPreferecenPath("share_preference_path_default_default_global");
    }

    /**
     * Runs buildSysPath on every call. It may therefore create directories, and it can return a
     * different root than an existing instance holds if SD-card availability has changed.
     */
    public static String getGlobalLocalConfigPth() {
        return buildSysPath() + GLOBAL_STORAGE_CONFIG;
    }

    /**
     * The prefix is the process name followed by the same MD5 digest of "bm" + UIN that names the
     * account directories.
     */
    private String buildAccountSharePreferencePath() {
        if (mUIN == -1L) {
            throw new IllegalStateException("mUIN == ConstantsProto.BM_INVALID_UIN");
        }
        return COApplicationContext.getProcessName() + MD5.getMessageDigest(("bm" + mUIN).getBytes());
    }

    /**
     * Subfolder names under the account directory; each ends with a slash so file names can be
     * appended.
     */
    private static final String STORAGE_EMOTION = "emotion/";
    private static final String STORAGE_VOICE = "voice/";
    private static final String STORAGA_MAIN_BACK_GROUND = "background/";
    private static final String STORAGE_IMAGE = "image/";
    private static final String STORAGE_CONFIG = "config/";
    private static final String STORAGE_MUSIC_CACHE = "music/";
    private static final String STORAGE_STATISTICS = "statistics/";
    private static final String STORAGE_OTHER = "other/";
    private static final String STORAGE_NORMALLOG = "log/normal/";
    private static final String STORAGE_CRASHLOG = "log/crash/";
    private static final String STORAGE_NETTESTLOG = "log/nettest/";
    private static final String GLOBAL_STORAGE_CONFIG = "global/config/";
    /**
     * Database file inside the hashed directory under the mobile-memory root.
     */
    private static final String DB_FILE_NAME = "account.db";

    // Keys are the hash codes of the table names.
    static {
        // Each factory returns one storage's create SQL. SqliteDB receives the whole map when
        // setUIN opens a database, so a new table needs an entry here as well as a storage built
        // in setUIN.
        msDBFactories.put(Integer.valueOf(1994809348), new SqliteDB.IFactory() {
            public String[] getSQLs() {
                return MessageInfoStorage.SQL_CREATE;
            }
        });
        msDBFactories.put(Integer.valueOf(1122665327), new SqliteDB.IFactory() {
            public String[] getSQLs() {
                return VoiceInfoStorage.SQL_CREATE;
            }
        });
        msDBFactories.put(Integer.valueOf(778604286), new SqliteDB.IFactory() {
            public String[] getSQLs() {
                return AccountConfigStorage.SQL_CREATE;
            }
        });

        msDBFactories.put(Integer.valueOf(697915055), new SqliteDB.IFactory() {
            public String[] getSQLs() {
                return ContactStorage.SQL_CREATE;
            }
        });

        msDBFactories.put(Integer.valueOf(-1358338542), new SqliteDB.IFactory() {
            public String[] getSQLs() {
                return OpLogInfoStorage.SQL_CREATE;
            }
        });
        msDBFactories.put(Integer.valueOf(342542043), new SqliteDB.IFactory() {
            public String[] getSQLs() {
                return SayHiMessageInfoStorage.SQL_CREATE;
            }
        });
        msDBFactories.put(Integer.valueOf(-393947483), new SqliteDB.IFactory() {
            public String[] getSQLs() {
                return StrangerStorage.SQL_CREATE;
            }
        });
        msDBFactories.put(Integer.valueOf(1362350971), new SqliteDB.IFactory() {
            public String[] getSQLs() {
                return SnsActionInfoStorage.SQL_CREATE;
            }
        });
        msDBFactories.put(Integer.valueOf(-365135424), new SqliteDB.IFactory() {
            public String[] getSQLs() {
                return SnsMediaObjStorage.SQL_CREATE;
            }
        });
        msDBFactories.put(Integer.valueOf(1823024680), new SqliteDB.IFactory() {
            public String[] getSQLs() {
                return SnsObjInfoStorage.SQL_CREATE;
            }
        });
        msDBFactories.put(Integer.valueOf(1026594880), new SqliteDB.IFactory() {
            public String[] getSQLs() {
                return SnsCommentInfoStorage.SQL_CREATE;
            }
        });
        msDBFactories.put(Integer.valueOf(-1687870879), new SqliteDB.IFactory() {
            @Override
            public String[] getSQLs() {
                return SystemMessageInfoStorage.SQL_CREATE;
            }
        });
        msDBFactories.put(Integer.valueOf(-1234897735), new SqliteDB.IFactory() {
            @Override
            public String[] getSQLs() {
                return ExchangePresentInfoStorage.SQL_CREATE;
            }
        });
        msDBFactories.put(Integer.valueOf(-1178097106), new SqliteDB.IFactory() {
            @Override
            public String[] getSQLs() {
                return AlbumTypeInfoStorage.SQL_CREATE;
            }
        });
        msDBFactories.put(Integer.valueOf(606507753), new SqliteDB.IFactory() {
            @Override
            public String[] getSQLs() {
                return AlbumInfoStorage.SQL_CREATE;
            }
        });
        msDBFactories.put(Integer.valueOf(1038957155), new SqliteDB.IFactory() {
            @Override
            public String[] getSQLs() {
                return SongInfoStorage.SQL_CREATE;
            }
        });
        msDBFactories.put(Integer.valueOf(-699092504), new SqliteDB.IFactory() {
            @Override
            public String[] getSQLs() {
                return Parent2SongStorage.SQL_CREATE;
            }
        });
        msDBFactories.put(Integer.valueOf(-1767657199), new SqliteDB.IFactory() {
            @Override
            public String[] getSQLs() {
                return AlbumType2AlbumStorage.SQL_CREATE;
            }
        });
        msDBFactories.put(Integer.valueOf(-1898493689), new SqliteDB.IFactory() {
            @Override
            public String[] getSQLs() {
                return StoreVoiceInfoStorage.SQL_CREATE;
            }
        });
    }
}
