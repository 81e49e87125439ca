/*
 * Holds the string constants the analytics helpers send: the app key and channel given at
 * start-up, event IDs, event labels, page names, and the keys of the attribute maps attached to
 * events. UmengStatistics reads AppKey.RELEASE, Channel.RECOMMEND_UPDATE and the DEVICE,
 * SYSTEM_VERSION, TYPE and NAME keys directly, and the other groups are passed in by callers as
 * eventId, label or page-name arguments. The string values, not the field names, are what gets
 * reported, so a field can be renamed freely but changing a value starts counting under a new ID.
 */
package com.dallavo.coapi.plugin.umeng.statistics;

/**
 * 统计参数
 *
 */
public class ConstantsStatistics {
	/**
	 * A bare file name with no directory part, so whoever opens it decides the folder it resolves
	 * against.
	 */
	public static final String STATISTICS_FILE = "count_event.txt";
	/**
	 * Has the same base name as STATISTICS_FILE and differs only in its extension.
	 */
	public static final String STATISTICS_TMP_FILE = "count_event.tmp";

	/**
	 * Only RELEASE is passed to MobclickAgent in UmengStatistics.init, so events are always
	 * reported under that key unless init is changed to use DEBUG.
	 */
	public interface AppKey {
		public static final String DEBUG = "YOUR_UMENG_DEBUG_APPKEY";
		public static final String RELEASE = "YOUR_UMENG_RELEASE_APPKEY";
	}

	/**
	 * The channel string goes to MobclickAgent together with the app key at start-up, and every
	 * event from the session is attributed to it; init currently passes RECOMMEND_UPDATE.
	 */
	public interface Channel {
		public static final String OFFICAIL = "official website";

		/**
		 * The value is sent exactly as written, so editing its spelling would report a different
		 * channel from the one already collected.
		 */
		public static final String RECOMMEND_UPDATE = "recommand update";

		// 应用集宝
		public static final String APPLICATION_OF_TREASURE = "application of treasure";
	}

	/**
	 * Label values are passed as the third argument of UmengStatistics.onEvent or
	 * onEventWithEveryHoure, so one event ID can be split into sub-counts, for example a tab event
	 * counted per current tab.
	 */
	public interface Label {
		// bustcom里 当前标签为BemeScroller时，统计时用这个
		public static final String HOME_LABEL = "Home_Label";
		// bustcom里 当前标签为BemeTalk时，统计时用这个
		public static final String CHATTING_LABEL = "Chatting_Label";
		// bustcom里当前标签为BemeListen时，统计时用这个
		public static final String LISTEN_LABEL = "Listen_Label";
		// 我的界面的first（FIRST）界面统计时用这个
		public static final String SETTING_LABEL = "Setting_Label";
		// 广播界面统计时用这个
		public static final String RADIO_LABEL = "Radio_Label";
		public static final String WEBVIEW_LABEL = "webview_Label";
		public static final String GROUP_MANAGER_LABEL = "Group_Manager_Label";
		public static final String MY_SHELL_LABEL = "my_shell_label";
		/**
		 * SUCCESS and FAIL carry no screen meaning of their own, so any event ID can use them as
		 * labels to split its count by outcome.
		 */
		public static final String SUCCESS = "success";
		public static final String FAIL = "fail";
	}

	/**
	 * Each value is passed as eventId and the backend groups counts by that exact string, so every
	 * value here has to stay distinct; two fields sharing one value would merge into a single
	 * event.
	 */
	public interface EventID {
		// 事件动作id
		// bustcom里底部标签scroller(主界面)
		public static final String TAB_HOME = "tab_Home_ID";
		// bustcom里底部标签talk(聊天)
		public static final String TAB_CHAT = "tab_Chat_ID";
		// bustcom里底部标签listen(听)
		public static final String TAB_LISTEN = "tab_Listen_ID";
		// 我的界面里的Setting(我的)
		public static final String TAB_SETTING = "tab_Setting_ID";
		// 底部标签广播
		public static final String TAB_RADIO = "tab_Radio_ID";
		// 我的界面里的导航按钮
		public static final String NATIVE_MUSIC_BUTTON_ID = "navMusicButton_ID";
		// 导航按钮标签网
		public static final String MUSIC_PLAYER_ID = "musicPlayer_ID";
		// 导航按钮标签语音点餐
		public static final String MYEXCHANGE_ID = "myExchange_ID";

		public static final String MYLISTEN_ID = "myListen_ID";
		// 搜索按钮
		public static final String SEARCHBUTTON_ID = "searchButton_ID";
		// Scroller轮播图
		public static final String CAROUSELVIEW_ID = "carouselView_ID";
		// Scroller搜索的获取激活码按钮
		public static final String SEARCH_TOY2_ID = "search_toy2_ID";
		/**
		 * A separate ID from SEARCH_TOY2_ID, so the two buttons are counted apart.
		 */
		public static final String SEARCH_TOY3_ID = "search_toy3_ID";
		// Scroller最新专辑更多
		public static final String NEWSHELFMOREBTN_ID = "newShelfMoreBtn_ID";
		// Scroller儿童故事更多
		public static final String PICBOOKMOREBTN_ID = "picBookMoreBtn_ID";
		// Scroller最受关注故事单击
		public static final String PICTUREBOOK_ID = "pictureBook_ID";
		// Scroller儿童故事集合点击
		public static final String ALLALBUMBUTTON_ID = "allAlbumButton_ID";
		// Scroller需求情况
		public static final String DEMANDHISTORY_ID = "demandHistory_ID";
		// ScrollerBabyInfo按钮
		public static final String BABYINFOMATION_ID = "babyInfomation_ID";
		// Scroller最新专辑单击
		public static final String NEWSHELF_ID = "newShelf_ID";
		// Scroller定制情况
		public static final String CUSTOMIZATION_ID = "customization_ID";
		// Scroller早教内容
		public static final String EARLYEDUCATION_ID = "earlyEducation_ID";
		// Scroller教育教程
		public static final String PARENTINGTIPS_ID = "parentingTips_ID";
		// Scroller早教更多
		public static final String EARLYEDUMOREBTN_ID = "earlyEduMoreBtn_ID";
		// Scroller教育更多
		public static final String PARENTTIPSMOREBTN_ID = "parentTipsMoreBtn_ID";
		// Scroller定制更多
		public static final String CUSTOMIZATIONMOREBTN_ID = "customizationMoreBtn_ID";
		// Scroller听孩子听故事请求点击
		public static final String DEMANDRANBUTTON_ID = "demandRanButton_ID";
		// Scroller详细页面专辑分类的播放量
		public static final String ALBUM_CATEGORY_ENTRY_ID = "album_category_entry_ID";
		// 贝塔语去打开App的热点
		public static final String HOTSPOT = "hotsportID";
		// 我的界面选择连接网络
		public static final String CHANGE_TOY_NETWORK = "change_Toy_NetworkID";
		// Setting 音量控制
		public static final String CONTROL_VOLUME = "control_VolumeID";
		// Setting 家人邀请
		public static final String INVITE_FAMILY = "invite_FamilyID";
		// Setting 群管理
		public static final String GROUP_MANAGER = "group_ManagerID";
		// Setting 通知栏
		public static final String NOTIFICATION_BAR = "notification_Bar_ID";
		// Setting 联系贝塔语
		public static final String CONTACT_BEME = "contact_BemeID";
		// Setting 帮助
		public static final String HELP = "helpID";
		// Setting 解绑
		public static final String UNBIND = "unBindID";
		// Setting 关于贝塔语
		public static final String ABOUTBEME_ID = "aboutBeme_ID";
		// Setting 退出登录
		public static final String LOGOUT = "logoutID";

		// 提示音点击统计
		public static final String OPERATION_TIP_ID = "operation_Tip_ID";
		// Setting 头像
		public static final String HEAD_IMAGE_VIEW = "headImageViewID";
		// 设置--系统管理--问题反馈
		public static final String FEEDBACK_ID = "feedBack_ID";
		// 设置--系统管理
		public static final String SYSTEMMANAGER_ID = "systemManager_ID";

		// 调试用 测试ASR
		public static final String TEST_ASR = "test_asr_ID";
		// 发送情绪语音
		public static final String SEND_EMOTION_VOICE_WITH_TYPE_ID = "send_emotion_voice_with_type_ID";
		// 打开情绪语音
		public static final String OPEN_EMOTION_VOICE_ID = "open_emotion_voice_ID";
		// 音频响应统计 audioResponse_ID
		public static final String AUDIO_RESPONSE_ID = "audioResponse_ID";
		// 将歌曲加入到专辑列表的统计
		public static final String ADD_TO_SONG_LIST_ID = "add_to_song_list_ID";

		// 将专辑推到贝塔语上
		public static final String ALBUM_PUSH_TO_TOY_ID = "album_push_to_toy_ID";
		// 将歌曲推到贝塔语上
		public static final String PUSH_SONG_TO_TOY_ID = "push_song_to_toy_ID";
		// 推送音乐的次数
		public static final String PUSH_MUSIC_ID = "pushMusic_ID";

		// 标签日播放列表页面点击数
		public static final String TIPS_SONGS_COUNT_ID = "tips_songs_count_ID";
		// 标签日订阅点击数
		public static final String TIPS_VOICE_COUNT_ID = "tips_voice_count_ID";

		// 相关专辑
		public static final String RELATED_ALBUM_ID = "related_album_ID";
		// 专辑转发数
		public static final String ALBUM_SHARE_ID = "album_share_count_ID";
		// 专辑播放单独点击次数-设为试听
		public static final String ALBUM_TRY_LISTEN_ID = "album_try_listen_ID";
		// 歌曲播放单独点击次数-设为试听
		public static final String SONG_TRY_LISTEN_ID = "song_try_listen_ID";
		// "Baby_Sleep_Play_Count"：24小时内播放的数量
		public static final String BABY_SLEEP_PLAY_COUNT_ID = "baby_sleep_play_count_ID";
		// "Baby_Sleep_Collection_Count"：我的子睡收藏的次数
		public static final String ALBUM_COLLECTION_ID = "album_collection_count_ID";
		// "Baby_Sleep_Play_Time_Count"：子睡播放时长
		public static final String BABY_SLEEP_PLAY_TIME_COUNT_ID = "baby_sleep_play_time_count_ID";
		// 子睡分享按钮点击次数
		public static final String BABY_SLEEP_STAR_CLICK_COUNT_ID = "baby_sleep_star_click_count_ID";
		// Baby_Sleep_Category_Play_Count：子睡分类播放次数
		public static final String BABY_SLEEP_CATEGORY_PLAY_COUNT_ID = "baby_sleep_category_play_count_ID";
		// Baby_Sleep_Push_Count：子睡推送次数
		public static final String BABY_SLEEP_PUSH_COUNT_ID = "baby_sleep_push_count_ID";
		// Baby_Sleep_Category_Push_Count：子睡分类推送次数
		public static final String BABY_SLEEP_CATEGORY_PUSH_COUNT_ID = "baby_sleep_category_push_count_ID";

		// 专辑
		public static final String ALBUM_ID = "album_ID";
		// 额,这个是Listen界面的专辑分类里面的专辑页面 专辑页面的浏览量，uv,pv
		public static final String ALBUM_PV_ID = "album_PV_ID";

		/**
		 * Kept separate from ALBUM_PV_ID so views and visitors are two counts; nothing here
		 * removes repeat visits, so the caller decides when this one is fired.
		 */
		public static final String ALBUM_UV_ID = "album_UV_ID";
		// 纯动画开机面第一次联网重新启动进入主页面的时间
		public static final String CONFIG_NET_SUCCESS_ID = "configNetSuccess_ID";
		// 连不上网络或者其他非联网成功启动应用时的时间
		public static final String CONFIG_NET_FAILED_ID = "configNetFailed_ID";

		// 存储语音的次数
		public static final String STORE_VOICE_COUNT_ID = "store_voice_count_ID";
		// 需求历史点击数
		public static final String MYSTOREVOICE_ID = "myStoreVoice_ID";
		// 我的专辑
		public static final String MYSHELL_ID = "myShell_ID";
		// 我的贝塔语
		public static final String MYTOY_ID = "myToy_ID";
		// 我的信息
		public static final String MYINFOMATION_ID = "myInfomation_ID";
		// 贝塔语状态界面跳转
		public static final String TOY_STATE = "toy_stateID";

		// 内容详情点击百科图标统计
		public static final String ANNOUNCER_ID = "announcer_ID";
		// 播放页在线主播更多
		public static final String ANNOUNCERMOREBTN_ID = "announcerMoreBtn_ID";
		// 播放页下载规则右上角的点击统计
		public static final String SHELLRULE_ID = "shellRule_ID";
	}

	/**
	 * The values end in _Label, so they can go in as the label of an event or as the type argument
	 * of onEventWith, which stores it under StatisticsKey.TYPE.
	 */
	public interface SleepCategoryType {
		public static final String BABY_SLEEP_CATEGORY_MUSIC = "Baby_Sleep_Category_Music_Label";
		public static final String BABY_SLEEP_CATEGORY_STORY = "Baby_Sleep_Category_Story_Label";
	}

	/**
	 * Page names for onPageStart and onPageEnd. Because init turns off automatic activity duration
	 * tracking, these manual names are the only page statistics, and a page must use the same
	 * string for start and end so the two calls pair into one visit.
	 */
	public interface Page {

		/**********************************************
		 * 非新手引导过来的登陆，走的是旧流程
		 ****************************************************/
		// 开始的UV PV,点的是是选择猫型函数界面
		public static final String SELECT_TOY_VERSION_VIEW = "select_Toy_Version_View";
		// 开始的UV PV,点的是是选择第一代还是第二代函数
		public static final String IS_FIRST_CONFIG_VIEW = "is_First_Config_View";
		// bemeap连接页面UV PV,监听到此页面代表进入了组合页面
		public static final String V1_HP_CONNECT_BEMEAP_VIEW = "V1_Hp_Connect_BemeAp_View";
		// networkname页面UV PV,监听到此页面代表手机连接上了networkname
		public static final String V1_HP_CONNECT_NETWORK_VIEW = "V1_Hp_Connect_Network_View";
		// open hotsport界面UV PV,监听到此页面代表手机连接上了打开热点的页面
		// 也是没连上wifi的进入页面，这两者是独立的进入程序入口
		public static final String V1_HP_OPEN_HOTSPORT_VIEW = "V1_Hp_Open_HotSport_View";

		/**********************************************
		 * 进入为新手引导样式的 （新手引导是保存在本地的配置项）
		 ****************************************************/
		// 第二代检测连接的那个网络名称的页面 也是新手引导的功能页，进入的是这个页面 UV PV
		public static final String V2_HP_CHECK_NET_MODEL_VIEW = "v2_Hp_Check_Net_Model_View";
		// 第二代连接BemeAp的页面
		public static final String V2_HP_CONNECT_BEMEAP_VIEW = "V2_Hp_Connect_BemeAp_View";
		// 第二代的已连接好网络的提示页面
		public static final String V2_HP_CONNECT_NETWORK_VIEW = "V2_Hp_Connect_Network_View";
		// 第二代的打开热点界面
		public static final String V2_HP_OPEN_HOTSPORT_VIEW = "V2_Hp_Open_HotSport_View";

		// 以下的页面统计 (同时进入页走的是同一个流程，和贝塔语不同)
		public static final String V1_HP_TURN_ON_TOY_SWITCH_VIEW = "V1_hp_TurnOn_Toy_Switch_View";

		public static final String COMBIN_COMPOSITE_KEY_VIEW = "combin_Composite_Key_View";
		// 默写机型需要进入此页面，第一次手机连接状态时监听进入此页面代表选组合键成功，
		// 如果长时间无法连接此页面会弹出，除非控制返回页面否者停留在此页面
		public static final String COMBIN_WAIT_30S_VIEW = "combin_Wait_30s_View";
		// 一代手机连接Network Name的UV PV,监听到此页面代表wifi连接成功，
		// 返回键强制退回至此页面，意外中断后台进入这个页面
		// 开始连接WiFi也是一个独立的入口
		public static final String WM_CONNECTED_NETWORK_VIEW = "wm_Connected_Network_View";

		// 共用页面关闭amapli页面
		public static final String COMBIN_CLOSE_WIFI_VIEW = "combin_Close_WiFi_View";
		// 以下的页面统计 (同时进入页走的是同一个流程，和贝塔语不同)
		public static final String WM_TURN_ON_TOY_SWITCH_VIEW = "wm_TurnOn_Toy_Switch_View";

	}

	/**
	 * Keys of the attribute map sent with an event; onEventWithDeviceInfo fills DEVICE and
	 * SYSTEM_VERSION, and onEventWith fills TYPE and NAME.
	 */
	public interface StatisticsKey {
		/**
		 * Holds Build.MODEL, the device model string reported by the platform.
		 */
		public static final String DEVICE = "device";
		/**
		 * Holds "android " plus Build.VERSION.RELEASE, for example "android 9".
		 */
		public static final String SYSTEM_VERSION = "systemVersion";
		// 歌曲名 歌曲id ,专辑名，专辑id
		public static final String SONG_ID = "songId";
		public static final String NAME = "name";
		public static final String TYPE = "type";

	}
}
