/*
 * Reads and rewrites the bind-toy XML config whose path InitConfigService supplies, and starts
 * icon downloads for the toys it lists. Lookups use an Android pull parser that stops at the first
 * toy whose userid text matches and fill a BindToyConfig. Updates stream the file through a SAX
 * handler that copies elements outside toy entries to a sibling .tmp file, rebuilds every toy
 * entry, appends one when no userid matched, and on endDocument replaces the config with the temp
 * file. Both SAX paths run through configXmlParse, and each toy they emit or visit ends in
 * downloadIcon, which reports icons through the service's init callback.
 */
package com.dallavo.coapi.booter;

import android.util.Xml;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.model.image.ImageDownloader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds only static entry points; the config path, the local icon path for a URL and the callback
 * are all fetched from InitConfigService.INSTANCE at the moment each method runs.
 */
public class InitConfigXmlParser {
    private static final String TAG = InitConfigXmlParser.class.getName();
    // xml key
    private static final String USER_ID = "userid";
    private static final String DID = "did";
    private static final String ICON_URL = "iconurl";
    private static final String TOYS = "bindtoys";
    /**
     * TOY delimits one entry and TOYS encloses all of them; the other names are children of a toy.
     */
    private static final String TOY = "toy";
    private static final String VERSION = "version";
    private static final String NAME = "name";
    private static final String LATEST_VERSION = "latest_version";


    /**
     * SAX handler that copies the parsed config to the .tmp file through an identity
     * TransformerHandler, holding back each toy's children in a map so the toy can be written
     * again with updated values. updateBindToyConfig builds a new instance for each update, so
     * mHasUpdate and the map start empty.
     */
    static class UpdateBindToyConfigHandler extends DefaultHandler {
        /**
         * Null when the transformer or the temp file could not be created; every write below
         * checks it, so parsing then runs without output and the config file is left as it was.
         */
        private TransformerHandler mTranHandler;
        /**
         * Text of each child of the current toy, keyed by element name; cleared at every toy
         * start, and a repeated child keeps only its last text.
         */
        private HashMap<String, String> mBindToyInfoMap;
        /**
         * True from a toy's start tag through its end tag; while set, tags are not forwarded and
         * child text is collected.
         */
        private boolean mFoundBindToy = false;
        /**
         * Text of the most recent element, reset at every start tag.
         */
        private StringBuilder builder = new StringBuilder();
        private String mConfigPath;
        private String mConfigTmpPath;
        /**
         * Set once any toy's userid matched mUserId; if still false when bindtoys ends, a new toy
         * is appended.
         */
        private boolean mHasUpdate = false;
        // 重新写入的文件
        private FileOutputStream mOutStream;

        // 参数
        private long mUserId;
        private String mIconUrl;
        private String mDID;
        /**
         * A value of 0 or less leaves a matched toy's stored version unchanged.
         */
        private long mVersion;

        /**
         * Prepares the output side only; nothing is read until the parser drives the callbacks.
         * The temp path is the config path plus .tmp, so /x/config.xml pairs with
         * /x/config.xml.tmp, and that file is opened for writing here, which truncates any earlier
         * temp file.
         */
        public UpdateBindToyConfigHandler(String configPath, long userId,
                String did, String iconUrl, long version) {
            mConfigPath = configPath;
            mConfigTmpPath = mConfigPath + ".tmp";
            mHasUpdate = false;

            mUserId = userId;
            mIconUrl = iconUrl;
            mDID = did;
            mVersion = version;

            mBindToyInfoMap = new HashMap<String, String>();

            SAXTransformerFactory tf = (SAXTransformerFactory) SAXTransformerFactory
                    .newInstance();
            try {
                mTranHandler = tf.newTransformerHandler();
            } catch (TransformerConfigurationException e) {
                Log.e(TAG,
                        "TransformerConfigurationException: " + e.getMessage());
                e.printStackTrace();
            }

            // Without a transformer no temp file is opened at all.
            if (null != mTranHandler) {
                Transformer transformer = mTranHandler.getTransformer();
                transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");// 编码
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");// 换行
                // The value no keeps the XML declaration in the output.
                transformer.setOutputProperty(
                        OutputKeys.OMIT_XML_DECLARATION, "no");// 省略xml声明
                File bindToyConfigTmpFile = new File(mConfigTmpPath);
                try {
                    mOutStream = new FileOutputStream(bindToyConfigTmpFile);
                } catch (FileNotFoundException e) {
                    Log.e(TAG, "FileNotFoundException: " + e.getMessage());
                    e.printStackTrace();
                    // Clearing the handler disables every later write and the final rename, so a
                    // temp file that cannot be opened leaves the config unchanged.
                    mTranHandler = null;
                    return;
                }

                StreamResult result = new StreamResult(mOutStream);
                mTranHandler.setResult(result);
            }
        }

        /**
         * Writes one complete toy element in which userid, did, iconurl and version are always
         * present, null values becoming empty text, then starts the icon download for that toy.
         * With no transformer it does nothing, download included.
         */
        private void insertToyInfo(String userId, String did, String iconUrl,
                String version, String name, String latestVersion) throws SAXException {
            if (null != mTranHandler) {
                mTranHandler.startElement("", "", TOY, null);

                mTranHandler.startElement("", "", USER_ID, null);
                if (null == userId) {
                    userId = "";
                }
                char[] userIdCh= userId.toCharArray();
                mTranHandler.characters(userIdCh, 0, userIdCh.length);
                mTranHandler.endElement("", "", USER_ID);

                mTranHandler.startElement("", "", DID, null);
                if (null == did) {
                    did = "";
                }
                char[] didCh = did.toCharArray();
                mTranHandler.characters(didCh, 0, didCh.length);
                mTranHandler.endElement("", "", DID);

                mTranHandler.startElement("", "", ICON_URL, null);
                if (null == iconUrl) {
                    iconUrl = "";
                }
                char[] iconUrlCh = iconUrl.toCharArray();
                mTranHandler.characters(iconUrlCh, 0, iconUrlCh.length);
                mTranHandler.endElement("", "", ICON_URL);

                mTranHandler.startElement("", "", VERSION, null);
                if (null == version) {
                    version = "";
                }
                char[] versionCh = version.toCharArray();
                mTranHandler.characters(versionCh, 0, versionCh.length);
                mTranHandler.endElement("", "", VERSION);

                // Name and latest version are written back only when the toy had them.
                if (null != name) {
                    char[] nameCh = name.toCharArray();
                    mTranHandler.startElement("", "", NAME, null);
                    mTranHandler.characters(nameCh, 0, nameCh.length);
                    mTranHandler.endElement("", "", NAME);
                }
                if (null != latestVersion) {
                    char[] latestVersionCh = latestVersion.toCharArray();
                    mTranHandler.startElement("", "", LATEST_VERSION, null);
                    mTranHandler.characters(latestVersionCh, 0, latestVersionCh.length);
                    mTranHandler.endElement("", "", LATEST_VERSION);
                }
                mTranHandler.endElement("", "", TOY);

                // A userid that is empty or not numeric, for example a stored toy with no userid,
                // is logged and no icon download is started for it.
                try {
                    downloadIcon(Long.valueOf(userId), iconUrl);
                } catch (NumberFormatException e) {
                    Log.e(TAG, "NumberFormatException: " + e.getMessage());
                }
            }
        }

        // recieve notification of the beginning of a document
        @Override
        public void startDocument() throws SAXException {
            // Opening the output document here lets the transformer write the declaration before
            // any forwarded element.
            super.startDocument();
            Log.d(TAG, "startDocument");
            if (null != mTranHandler) {
                mTranHandler.startDocument();
            }
        }

        // recieve notification of the end of a document
        @Override
        public void endDocument() throws SAXException {
            super.endDocument();
            Log.d(TAG, "endDocument");

            // The config is replaced only after the whole input has been copied: the stream is
            // closed so the temp file is complete, then the original is deleted and the temp file
            // renamed onto its path.
            if (null != mTranHandler) {
                mTranHandler.endDocument();
                try {
                    mOutStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                File srcFile = new File(mConfigPath);
                srcFile.delete();
                File tmpFile = new File(mConfigTmpPath);
                tmpFile.renameTo(new File(mConfigPath));
            }
        }

        @Override
        public void error(SAXParseException e) throws SAXException {
            Log.e(TAG, "error");
            super.error(e);
            // Only finishes and closes the temp output; the delete and rename happen solely in
            // endDocument.
            if (null != mTranHandler) {
                mTranHandler.endDocument();
                try {
                    mOutStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        // recieve notification of the beginning of an element
        @Override
        public void startElement(String uri, String localName, String qName,
                Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            Log.d(TAG, "startElement, qName = " + qName);
            // The toy start tag itself is held back; insertToyInfo writes a fresh one when the toy
            // ends.
            if(qName.equals(TOY)) {
                mFoundBindToy = true;
                mBindToyInfoMap.clear();
            }

            // Elements outside any toy, bindtoys included, are copied with their attributes.
            if (null != mTranHandler && !mFoundBindToy) {
                mTranHandler.startElement(uri, localName, qName, attributes);
            }

      
            // Resetting here means the text stored for a child covers only what follows its own
            // start tag, not whitespace left from the sibling before it.
            builder.setLength(0);
        }

        // recieve notification of the end of an element
        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            super.endElement(uri, localName, qName);
            Log.d(TAG, "endElement, qName = " + qName);
            // Runs before the bindtoys end tag is forwarded, so an appended toy becomes the last
            // child of bindtoys. Example: a file holding toys with userids 7 and 9, updated for
            // userid 42, gains a third toy with userid 42, the given did, iconurl and version, and
            // no name or latest_version. A file with no bindtoys element gains nothing.
            if (qName.equals(TOYS) && !mHasUpdate) {
                    Log.d(TAG, "add new bind toy");
                    // 没有找到相应的用户, 最后添加一个
                    insertToyInfo(String.valueOf(mUserId), mDID, mIconUrl,
                            String.valueOf(mVersion), null, null);
            }
            
            
            // For a toy end tag the flag is still true here, so the original closing tag is not
            // forwarded either.
            if (null != mTranHandler && !mFoundBindToy) {
                mTranHandler.endElement(uri, localName, qName);
            }
            
           
            // Rebuilds the toy from the collected child text. A matched userid, compared as exact
            // text such as 42 against 42, takes the non-empty did and iconurl arguments and a
            // positive version; unmatched toys are written back with their stored values. Every
            // matching toy is updated, not just the first.
            if (qName.equals(TOY)) {
                mFoundBindToy = false;
                String userId = mBindToyInfoMap.get(USER_ID);
                String did = mBindToyInfoMap.get(DID);
                String iconUrl = mBindToyInfoMap.get(ICON_URL);
                String version = mBindToyInfoMap.get(VERSION);

                if (null != userId && userId.equals(String.valueOf(mUserId))) {
                    mHasUpdate = true;
                    if (!Util.isNullOrNil(mDID)) {
                        did = mDID;
                    }
                    if (!Util.isNullOrNil(mIconUrl)) {
                        iconUrl = mIconUrl;
                    }
                    if (0 < mVersion) {
                        version = String.valueOf(mVersion);
                    }
                }
                Log.d(TAG, "update bind toy");
                // Every toy is rewritten with userid, did, iconurl, version, name and
                // latest_version. Other children are not carried into the new file.
                insertToyInfo(userId, did, iconUrl, version, mBindToyInfoMap.get(NAME),
                        mBindToyInfoMap.get(LATEST_VERSION));
            }

            // Children of a toy are recorded here; the toy end itself is not, since the flag was
            // cleared above.
            if(mFoundBindToy) {
                mBindToyInfoMap.put(qName, builder.toString());
            }
        }

        // recieve notification of chars
        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            // Text is collected only inside a toy and is never forwarded to the transformer, so
            // output outside toys consists of tags, attributes and the transformer's own
            // indentation.
            super.characters(ch, start, length);
            if(mFoundBindToy) {
                builder.append(ch, start, length);
            }
        }
    }

    /**
     * SAX handler that starts an icon download for each toy in the XML, using that toy's userid
     * and iconurl text; it writes nothing.
     */
    static class DownloadImageHandler extends DefaultHandler {
        private boolean mFoundBindToy = false;
        private StringBuilder builder = new StringBuilder();

        /**
         * These are not reset at a toy start, so a toy missing userid or iconurl reuses the value
         * from the toy before it; -1 is passed only when no earlier toy had a parsable userid.
         */
        private long mUserId = -1;
        private String mServerIconUrl = null;

        // recieve notification of the beginning of an element
        @Override
        public void startElement(String uri, String localName, String qName,
                Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            if(qName.equals(TOY)) {
                mFoundBindToy = true;
            }
            builder.setLength(0);

        }

        // recieve notification of the end of an element
        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            super.endElement(uri, localName, qName);
            if (qName.equals(TOY)) {
                mFoundBindToy = false;

                // A toy with no usable icon URL is skipped; the return only ends this callback, so
                // later toys are still handled.
                if (Util.isNullOrNil(mServerIconUrl)) {
                    Log.e(TAG, "invalid icon url: " + mServerIconUrl);
                    return;
                }
                Log.d(TAG, "download icon");
                downloadIcon(mUserId, mServerIconUrl);
            } else {
                 // Inside a toy only userid and iconurl text is kept; other children are ignored.
                 if (mFoundBindToy  && qName.equals(USER_ID)) {
                     // Non-numeric or empty text is logged and the previous value is kept.
                     try {
                         mUserId = Long.valueOf(builder.toString());
                     } catch (NumberFormatException e) {
                         Log.e(TAG, "NumberFormatException: " + e.getMessage());
                     }
                 }
                 if (mFoundBindToy && qName.equals(ICON_URL)) {
                     mServerIconUrl = builder.toString();
                 }
            }
        
        }

        // recieve notification of chars
        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            super.characters(ch, start, length);
            if(mFoundBindToy) {
                builder.append(ch, start, length);
            }
        }
    }

    /**
     * Values of one toy as read by getBindToyConfig; the version fields are 0 when their text is
     * missing or not a number.
     */
    public static class BindToyConfig {
        public long mToyUserId;
        public String mDID;
        public String mIconUrl;
        public long mToyVersion;
        public long mToyLatestVersion;
        public String mName;
    }

    /**
     * Makes a toy's icon available locally and reports it through the current init callback. An
     * existing file at the local path mapped from the server URL is reported at once with that
     * path; otherwise an ImageDownloader is started and the callback fires from its finish notice
     * with the URL it passes. An empty server or local URL returns without any callback.
     */
    public static void downloadIcon(final long userId, final String serverIconUrl) {
    	if (Util.isNullOrNil(serverIconUrl)) return;
    	
        String localIconUrl = InitConfigService.INSTANCE.getLocalBindToyIconPath(serverIconUrl);
        Log.d(TAG, "download bind toy icon. server url = " + serverIconUrl
                + ", local url = " + localIconUrl);
        if (Util.isNullOrNil(localIconUrl)) {
            Log.e(TAG, "invalid local url = " + localIconUrl);
            return;
        }

        File file = new File(localIconUrl);
        if (file.exists()) {
            Log.w(TAG, "icon is exists. no need to download again. local path : "
                    + localIconUrl);
            InitConfigService.OnInitConfigCallback initCallback = InitConfigService.INSTANCE.getInitCallback();
            if (null != initCallback) {
                initCallback.onToyIconDownloaded(userId, localIconUrl);
            }
        } else {
            ImageDownloader.ImageDownLoadInfo imageDownloadInfo = new ImageDownloader.ImageDownLoadInfo(
                    serverIconUrl, localIconUrl);
            ImageDownloader downloader = new ImageDownloader(
                    new ImageDownloader.IImageDownload() {
                        @Override
                        public void onDownloadFinish(String url) {
                            // The callback is fetched when the download finishes, so one
                            // registered after the start still gets the notice.
                            InitConfigService.OnInitConfigCallback initCallback = InitConfigService.INSTANCE.getInitCallback();
                            if (null != initCallback) {
                                initCallback.onToyIconDownloaded(userId, url);
                            }
                        }

                        // A failed download produces no callback.
                        @Override
                        public void onDownloaError(String url) {
                        }
                    }, imageDownloadInfo);
            downloader.start();
        }
    }

    /**
     * Parses an XML string, encoded as UTF-8 bytes, with DownloadImageHandler; an empty string is
     * logged and ignored, and the parse result is dropped.
     */
    public static void downloadIconResourses(String xmlStr) {
        if (Util.isNullOrNil(xmlStr)) {
            Log.e(TAG, "xml is null or nil");
            return;
        }

        try {
            downloadIconResourses(new ByteArrayInputStream(xmlStr
                    .getBytes("UTF-8")));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            Log.e(TAG, "UnsupportedEncodingException: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns false when the stream cannot be read or parsed as XML; downloads started for toys
     * before the failure still proceed.
     */
    public static boolean downloadIconResourses(InputStream config) {
        return configXmlParse(config, new DownloadImageHandler());
    }

    /**
     * Updates the bind toy entry of userId in the config file, or appends a
     * new entry if none exists.
     *
     * @return whether the config file was parsed successfully
     */
    public static boolean updateBindToyConfig(long userId, String DID,
            String iconUrl, long version) {
        // 分析config文件
        String configPath = InitConfigService.INSTANCE.getConfigFilePath();
        // False without a config path or file; in both cases nothing is written and no download
        // starts.
        if (Util.isNullOrNil(configPath)) {
            Log.e(TAG, "error input: configPath = " + configPath);
            return false;
        }

        FileInputStream config;
        try {
            config = new FileInputStream(configPath);
        } catch (FileNotFoundException e) {
            Log.e(TAG, "FileNotFoundException: " + e.getMessage());
            e.printStackTrace();
            return false;
        }

        // True means the parse completed, after which the config has been replaced by the
        // rewritten copy and an icon download started for every toy written, not only the updated
        // one.
        return configXmlParse(config, new UpdateBindToyConfigHandler(
                configPath, userId, DID, iconUrl, version));
    }

    /**
     * Runs one SAX parse with a newly created parser; returns true only if it completes without a
     * configuration, SAX or I/O exception, each of which is logged and turned into false.
     */
    private static boolean configXmlParse(InputStream config,
            DefaultHandler handler) {
        try {
            SAXParserFactory factory = SAXParserFactory
                    .newInstance();
            javax.xml.parsers.SAXParser parser = factory.newSAXParser();
            parser.parse(config, handler);
        } catch (ParserConfigurationException e) {
            Log.e(TAG, "ParserConfigurationException: " + e.getMessage());
            e.printStackTrace();
            return false;
        } catch (SAXException e) {
            Log.e(TAG, "SAXException: " + e.getMessage());
            e.printStackTrace();
            return false;

        } catch (IOException e) {
            Log.e(TAG, "IOException: " + e.getMessage());
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Local path of the matched toy's icon, returned only if it already exists as a regular file;
     * null when no toy matches, its iconurl is empty or the file is absent. Nothing is downloaded
     * here.
     */
    public static String getExistsBindToyLocalIconPath(long userId) {
        BindToyConfig config = getBindToyConfig(userId);
        if (null == config) {
            Log.e(TAG, "BindToyInfo not found. userId = " + userId);
            return null;
        }

        if (Util.isNullOrNil(config.mIconUrl)) {
            Log.e(TAG, "invalid iconPath: " + config.mIconUrl);
            return null;
        }

        String localPath = InitConfigService.INSTANCE.getLocalBindToyIconPath(config.mIconUrl);
        File file = new File(localPath);
        if (file.exists() && file.isFile()) {
            return localPath;
        }

        Log.e(TAG, localPath + " is not exists");
        return null;
    }

    /**
     * 0 covers both no matching toy and missing or non-numeric version text.
     */
    public static long getBindToyVersion(long userId) {
        BindToyConfig config = getBindToyConfig(userId);
        if (null == config) {
            Log.e(TAG, "BindToyInfo not found. userId = " + userId);
            return 0;
        }

        return config.mToyVersion;
    }
    
    /**
     * 0 covers both no matching toy and missing or non-numeric latest_version text.
     */
    public static long getBindToyLatestVersion(long userId) {
    	BindToyConfig config = getBindToyConfig(userId);
    	if (null == config) {
    		Log.e(TAG, "BindToyInfo not found. userId = " + userId);
            return 0;
        }
    	
    	return config.mToyLatestVersion;
    }

    /**
     * Empty string when no toy matches, but a matched toy's name can be null when no toy up to it
     * had a name element.
     */
    public static String getBindToyName(long userId) {
        BindToyConfig config = getBindToyConfig(userId);
        if (null == config) {
            Log.e(TAG, "BindToyInfo not found. userId = " + userId);
            return "";
        }
        return config.mName;
    }

    /**
     * Scans the config with a pull parser and returns the first toy whose userid text equals
     * userId in decimal, so 42 matches 42 but not 042 or text with spaces. Null when there is no
     * path, no file or no match, or when the XML cannot be parsed.
     */
    private static BindToyConfig getBindToyConfig(long userId) {
        String configPath = InitConfigService.INSTANCE.getConfigFilePath();
        if (Util.isNullOrNil(configPath)) {
            Log.e(TAG, "error input: configPath = " + configPath);
            return null;
        }

        FileInputStream config;
        try {
            config = new FileInputStream(configPath);
        } catch (FileNotFoundException e) {
            Log.e(TAG, "FileNotFoundException: " + e.getMessage());
            e.printStackTrace();
            return null;
        }

        boolean inToy = false;
        String u = null;
        String did = null;
        String iconUrl = null;
        String version = null;
        String latest_version = null;
        String name = null;

        XmlPullParser parser = Xml.newPullParser(); // 由android.util.Xml创建一个XmlPullParser实例
        try {
            parser.setInput(config, "UTF-8"); // 设置输入流 并指明编码方式

            int eventType = parser.getEventType();
            while (XmlPullParser.END_DOCUMENT != eventType) {
                switch (eventType) {
                case XmlPullParser.END_DOCUMENT:
                    break;
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    // Only u and iconUrl are cleared at a toy start; did, version, latest_version
                    // and name keep the last value seen in any earlier toy until this toy sets
                    // them.
                    if (parser.getName().equals(TOY)) {
                        inToy = true;
                        u = null;
                        iconUrl = null;
                    }
                    // nextText leaves the parser on this element's end tag, so the checks below
                    // for other names do not match it and the loop's next() moves past it. A read
                    // error here is logged and u stays null, so this toy cannot match.
                    if (inToy && parser.getName().equals(USER_ID)) {
                        try {
                            u = parser.nextText();
                        } catch (XmlPullParserException e) {
                            Log.e(TAG, "XmlPullParserException: " + e.getMessage());
                            e.printStackTrace();
                        } catch (IOException e) {
                            Log.e(TAG, "IOException: " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                    if (inToy && parser.getName().equals(DID)) {
                        try {
                            did = parser.nextText();
                        } catch (XmlPullParserException e) {
                            Log.e(TAG, "XmlPullParserException: " + e.getMessage());
                            e.printStackTrace();
                        } catch (IOException e) {
                            Log.e(TAG, "IOException: " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                    if (inToy && parser.getName().equals(ICON_URL)) {
                        try {
                            iconUrl = parser.nextText();
                        } catch (XmlPullParserException e) {
                            Log.e(TAG, "XmlPullParserException: " + e.getMessage());
                            e.printStackTrace();
                        } catch (IOException e) {
                            Log.e(TAG, "IOException: " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                    if (inToy && parser.getName().equals(VERSION)) {
                        try {
                            version = parser.nextText();
                        } catch (XmlPullParserException e) {
                            Log.e(TAG, "XmlPullParserException: " + e.getMessage());
                            e.printStackTrace();
                        } catch (IOException e) {
                            Log.e(TAG, "IOException: " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                    if (inToy && parser.getName().equals(LATEST_VERSION)) {
                        try {
                            latest_version = parser.nextText();
                        } catch (XmlPullParserException e) {
                            Log.e(TAG, "XmlPullParserException: " + e.getMessage());
                            e.printStackTrace();
                        } catch (IOException e) {
                            Log.e(TAG, "IOException: " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                    if (inToy && parser.getName().equals(NAME)) {
                        try {
                            name = parser.nextText();
                        } catch (XmlPullParserException e) {
                            Log.e(TAG, "XmlPullParserException: " + e.getMessage());
                            e.printStackTrace();
                        } catch (IOException e) {
                            Log.e(TAG, "IOException: " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if (parser.getName().equals(TOY)) {
                        inToy = false;
                        // Matching at the toy end tag means all children have been read, whatever
                        // their order.
                        if (String.valueOf(userId).equals(u)) {
                            Log.d(TAG, "found bind toy: userid = " + u
                                    + ", icon url = " + iconUrl + ", did = "
                                    + did + ", toy version = " + version);
                            BindToyConfig bindToyConfig = new BindToyConfig();
                            bindToyConfig.mToyUserId = userId;
                            bindToyConfig.mDID = did;
                            bindToyConfig.mIconUrl = iconUrl;
                          
                            // Long.valueOf on null or non-numeric text throws
                            // NumberFormatException, which maps the version to 0.
                            try {
                            	bindToyConfig.mToyVersion = Long.valueOf(version);
                            } catch (NumberFormatException e) {
                            	Log.e(TAG, "NumberFormatException: " + e.getMessage());
                            	bindToyConfig.mToyVersion = 0;
                            }
                            
                            try {
                            	bindToyConfig.mToyLatestVersion = Long.valueOf(latest_version);
                            } catch (NumberFormatException e) {
                            	Log.e(TAG, "NumberFormatException: " + e.getMessage());
                            	bindToyConfig.mToyLatestVersion = 0;
                            }
                            bindToyConfig.mName = name;
                            // Returning here ends the scan at the first match; later toys with the
                            // same userid are never read.
                            return bindToyConfig;
                        }
                    }
                    break;
                }

                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            Log.e(TAG, "XmlPullParserException: " + e.getMessage());
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            Log.e(TAG, "IOException: " + e.getMessage());
            e.printStackTrace();
            return null;
        }

        // Reached when the document ends without a matching toy.
        return null;
    }
}
