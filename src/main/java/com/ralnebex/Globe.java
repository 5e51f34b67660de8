/*
 * Holds the app's global constants and shared mutable static state: share texts, trial limits for
 * non-VIP users, test auto-next modes, message codes, HTTP header names, storage paths and date
 * formats. createSingle lazily creates one Globe instance. On that first call only, initGlobeData
 * loads the chat, mind-map and message-control settings from a Database into static fields. Nearly
 * all state is static and has getter/setter pairs, so any class can read and change the same
 * values without holding the instance.
 */
package com.ralnebex;

import SQLite3.Database;

import android.os.Environment;

import com.ralnebex.db.ACache;
import com.ralnebex.dialog.effect.Effectstype;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 表示一个用来保存应用程序全局常量的类
 */
public class Globe {
	public static final String USER_SHAREDPREFERENCES="ralnebex";//用户信息保存名称
	public static final String ACTIVITY_YEAR_VIEW_TYPE="ACTIVITY_YEAR_VIEW_TYPE";
	/**
	 * The three upload states are 0, 1 and 888, so the values are not consecutive. Compare a state
	 * against these constants rather than by range or order.
	 */
	public static final int FAMOUS_SUBJECT_STATE_UNDO = 0;//全局常量，名校试题服务器是否已经上传到服务器
	public static final int FAMOUS_SUBJECT_STATE_UPING = 1;//全局常量，名校试题服务器是否已经上传到服务器
	public static final int FAMOUS_SUBJECT_STATE_OK = 888;//全局常量，名校试题服务器是否已经上传到服务器
	public static final int PROFESSION_TYPE_ACTIVITY_RST =10001;
	
	//最小SDK版本
	public static final int glb_minSDKVersion=14;
	
	//分享出去的APP的种类
	public static final int glb_app_type_share=188;
	
	public static final String glb_share_title="最新软考历年真题宝典，持续更新ing";
	public static final String glb_share_text="软考刷题宝典，历年真题持续更新，包括上午选择题、下午案例题，速度！\n";
	public static final String glb_share_pmp="PMP软考刷题宝典，持续更新题库，解析全面，速度！\n";
	
	public static final int QA_ANSCli_InitNum_VIP0=20;//答疑区提问者VIP初始次数
	public static final int QA_TEST_InitNum_VIP0=5;//测试VIP初始次数
	
	public static final String glb_strSimuYear="2023"; //模拟考试年份
	public static final String glb_classic_prev_name="2023上半年";//历年真题
	public static final String glb_strQQGroup="10000001";//QQ交流群
	
	/**
	 * Stays null until createSingle first runs, and is not reset afterwards.
	 */
	private static Globe theGlobe=null;//全局唯一实例引用
	
	public static final boolean bIsDbDebug=false;//DB调试开关
	public static final int DB_RECORD_ONCE_LIMIT=50000;//一次查询总记录上限
	/**
	 * These support contact values are not final, so callers may replace them at run time.
	 */
	public static String customSupQQnum="10000000";
	public static String customSupTelnum="10000000000";
	
	public static String m_savePath_in="RalneBex_Dir";//存储在SDCDR目录 名称
	public static final String EXAM_IMAGE_DIR="db_img";//DB相关图片存放目录 名称
	
	//错误提示超时时间定义(毫秒)
	public static final int TIMEOUT_CONNECTION = 30000;//30秒
	/**
	 * Both timeouts are in milliseconds, so 30000 is 30 seconds.
	 */
	public static final int TIMEOUT_SOCKET = 30000;//30秒
	
	public static final String showAnsIsNull="欢迎您点击APP首页QQ群进行讨论，O(∩_∩)O~";//回答内容为空时的默认内容
		
	public static final String TEST_AUTO_NEXT_MODE_SPLASH="TEST_AUTO_NEXT_MODE_SPLASH";//自动进入下一题模式
	public static final String TEST_AUTO_NEXT_MODE_BTN="TEST_AUTO_NEXT_MODE_BTN";//自动进入下一题模式
	public static final String TEST_AUTO_NEXT_MODE_ALL="TEST_AUTO_NEXT_MODE_ALL";//自动进入下一题模式
	public static final int SHOW_ANSWER_FLAG=0;//回答内容的NULL界面是否显示
	/**
	 * The auto-next codes 1001 to 1003 reuse the values of USER_AUTH_STATE_REQ, RSP and RSP_ACK. A
	 * single switch must not handle both sets, or their cases would collide.
	 */
	public static final int TEST_AUTO_NEXT_NO_ALL=1001;//测试中自动进入下一题	
	public static final int TEST_AUTO_NEXT_YES_RIGHT=1002;//测试中自动进入下一题
	public static final int TEST_AUTO_NEXT_YES_WRONG=1003;//测试中自动进入下一题	
	public static final int TEST_AUTO_NEXT_YES_ALL=1004;//测试中自动进入下一题
	
	//对话框弹出效果时间
	public static final int diag_effDuration=500;
	
	public static final int MAX_CLIASSIC_TIMER=9;//历年真题最大的时间编号
	public static final int MAX_FREE_TIMER=1;//免费真题最大的时间编号
	
	public static final int QA_READ_LIMIT_NUM=4;//答疑阅读数量上限
	
	public static final int MSG_SETTING_ALL_CLEAR_END=10002;//手动清空完成
	//考试的增加的数量
	public static final int examTest_addCount=50;
	public static final int examTest_initCount=50;
	
	public static final String warnUpdateAction="版本正在升级中，分分钟!\n您可以放下手机，小休息一会，稍后见^_^";
	
	/**
	 * The numbers repeat TEST_AUTO_NEXT_NO_ALL through TEST_AUTO_NEXT_YES_WRONG, so keep message
	 * codes and mode codes in separate checks.
	 */
	public static final int USER_AUTH_STATE_REQ=1001;//用户授权状态请求
	public static final int USER_AUTH_STATE_RSP=1002;//用户授权状态响应
	public static final int USER_AUTH_STATE_RSP_ACK=1003;//用户授权状态响应反馈
	
	public static final String SMS_URI_INBOX="content://sms/inbox";//收件箱
	public static final String SMS_URI_SENT="content://sms/sent";//已发送短信
	public static final String SMS_AUTH_SPLIT="~Kl8)";//分隔标志
	
	/**
	 * This string also initialises mVipLifeDate, so changing it changes the default VIP validity
	 * date until setmVipLifeDate is called.
	 */
	public static final String glb_VERSION_DATE="2023-02-08";//最后维护日期
	
	//是否需要重建DB
	public static boolean mIsNeedrRebuildDB=false;
	//是否需要更新VIP等级信息
	public static boolean mIsNeedUpdVipInfo=false;
	
	//VIP等级
	public static int mVipLevel=1044;
	//VIP用户的VIP有效期
	private static String mVipLifeDate=glb_VERSION_DATE;
	
	/**
	 * GIF display starts enabled and changes only through setGlb_HappyGifEnabled.
	 */
	private static boolean glb_HappyGifEnabled=true;
    
	/**
	 * This and the three mind-map and chat fields stay null until initGlobeData succeeds.
	 */
	private static String m_strMessageCtrlFile;
	//用户手机标示码
	private static String mUserPhoneSeq;
	
	private static String appVerName = "";//版本名称
	private static String appVerNameStr = "";//版本名称
	
	public static final int SEL_TEST_ShowAnsNum_VIP0 = 40;//看答案的次数
	public static final int SEL_TEST_VIP0_AllSimuNum = 40;//模拟考试支持的最多题数
	public static final int SEL_TEST_VIP0_AllNum = 60;//最多考试几道题
	
	//内容服务器地址
	public static String NET_PATH_TIM_MAIN_URL=" https://content.example/exam/raw/master/";
	/**
	 * Callers append relative paths straight onto this root, so it has to keep its trailing slash.
	 * It is not final and can be swapped at run time.
	 */
	public static String NET_PATH_BACKUP_MAIN_URL="https://content.example/exam/raw/master/";
	/**
	 * Nothing in this class assigns this field, so it reads null until a caller sets it.
	 */
	public static String IMAGE_TEMP_DIR;
	
	//年份视图类型
    public static final int yearViewType_Select=1;//显示真题年份
    public static final int yearViewType_Question=2;//显示我的题库
	private static ACache mCache;
	
	//考试日期
	public static String m_exam_date="2023-05-27";//当前模拟考试时间
	public static String m_exam_date_next="2023-11-04";//下次考试时间
	
	/**
	 * Starts at 0 and is only read and written through its static accessors.
	 */
	private static int examTestCountCtrlFlag=0;//考试时考试开始次数效验
	 
	 private static String strMindImgUrl;//问题思维导图连接地址
	 private static String strChatServiceUrl;//聊天互动接口服务器
	 private static String strMindImgUrlPar;//问题思维导图模板参数

      //动画相关的定义内容
      public static final Effectstype[] m_arrEffectstype ={
    		   Effectstype.Fadein,
           Effectstype.Fall,
           Effectstype.Fliph,
           Effectstype.Flipv,
           Effectstype.Newspager,
           Effectstype.RotateBottom,
           Effectstype.RotateLeft,
           Effectstype.Sidefill,
           Effectstype.SlideBottom,
           Effectstype.Slideleft,
           Effectstype.Slideright,
           Effectstype.Slidetop,
           Effectstype.Slit,
           Effectstype.Shake
    };
      //会话ID
      public static String session_id = "";
      //SharedPreferences名称
      public static String SharedPreferencesName = "userId";
	  //网络请求相关常量
	public static final String DOWNLOAD_SERVICE = "download";
	/**
	 * These are the request header names, response header names and response result values for the
	 * network layer. A result header is matched against the success and error strings.
	 */
	public static final String HEADER_ACCEPT_ENCODING = "Accept-Encoding";
	public static final String ENCODING_GZIP = "gzip";
	public static final String RESPONSE_HEADER_CONTENT_LENGTH = "Content-Length";
	public static final String RESPONSE_HEADER_ERROR_CODE = "code";
	public static final String RESPONSE_HEADER_RESULT = "result";
	public static final String RESPONSE_HEADER_RESULT_SUCCESS = "success";
	public static final String RESPONSE_HEADER_RESULT_ERROR = "error";
	  //默认内存缓存大小
	public static int DEFAULT_MEM_CACHE_SIZE=1024 * 1024;
	/**
	 * @return 保存程序的根目录
	 */
    public static String filePath() {
        // Concatenates the external storage root, "/RalneBex/" and File.separator, so on Android
        // the result ends with two separators, for example root + "/RalneBex//".
        // webViewFileSavePath calls this once while the class initialises, which fixes that path
        // at first use of Globe.
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/RalneBex/" + File.separator; // 设置SD卡中默认的文件夹名
    }
        
    //Web界面文件存取路径变量定义
    public static final String webViewFileSavePath=filePath()+"WebViewFile/";
	
	/**
	 * This is an instance method backed by a static field, so every Globe object, and the
	 * singleton, sees the same value.
	 */
	public String getAppVerName()
	{
		return appVerName;
	}
	
	/**
	 * Writes the shared static field, so the new name is visible through every instance.
	 */
	public void setAppVerName(String appVerName)
	{
		Globe.appVerName = appVerName;
	}
	
	public String getAppVerNameStr()
	{
		return appVerNameStr;
	}
	
	public void setAppVerNameStr(String appVerNameStr)
	{
		Globe.appVerNameStr = appVerNameStr;
	}
    
    /**
     * 创建全局唯一的信息保存源对象
     */
	public static Globe createSingle(){
		// Only the call that finds theGlobe null runs initGlobeData. Later calls return the same
		// instance without reloading the settings.
		if(theGlobe==null){
			theGlobe=new Globe();
			initGlobeData();
		}
		return theGlobe;
	}
	
	/**
	 * Reads the four settings from one Database object and stores them through the setters. If any
	 * call throws, the settings that follow it are skipped and keep their earlier values.
	 */
	private static void initGlobeData()
	{
		try{
			Database dbs=new Database();
			String strChatService=dbs.getChatServ();
			String strMindImgPar=dbs.getMindImgServPar();
			String strMindImgService=dbs.getMindImgServ();
			setStrChatServiceUrl(strChatService);
			setStrMindImgUrl(strMindImgService);
			setStrMindImgUrlPar(strMindImgPar);
			// The message-control value is stored last, so an earlier failure leaves it unset.
			setM_strMessageCtrlFile(dbs.getMessageCtrl());
		}catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	public static int getExamTestCountCtrlFlag() {
		return examTestCountCtrlFlag;
	}

	public static void setExamTestCountCtrlFlag(int examTestCountCtrlFlag) {
		Globe.examTestCountCtrlFlag = examTestCountCtrlFlag;
	}
	
	public static String getStrMindImgUrl() {
		return strMindImgUrl;
	}

	/**
	 * This setter is private, unlike the chat and parameter setters, so only initGlobeData can set
	 * the mind-map address.
	 */
	private static void setStrMindImgUrl(String strMindImgUrl) {
		Globe.strMindImgUrl = strMindImgUrl;
	}
	
	public static String getStrChatServiceUrl() {
		return strChatServiceUrl;
	}
		
	public static void setStrChatServiceUrl(String strChatServiceUrl) {
		Globe.strChatServiceUrl = strChatServiceUrl;
	}

	public static String getStrMindImgUrlPar() {
		return strMindImgUrlPar;
	}

	public static void setStrMindImgUrlPar(String strMindImgUrlPar) {
		Globe.strMindImgUrlPar = strMindImgUrlPar;
	}

	public static String getM_strMessageCtrlFile() {
		return m_strMessageCtrlFile;
	}

	public static void setM_strMessageCtrlFile(String m_strMessageCtrlFile) {
		Globe.m_strMessageCtrlFile = m_strMessageCtrlFile;
	}

	//考试类别字符串获取方法
	 public static String getTypeExamStr(int testType){
		 // Any type other than 1 or 4 returns a single space, not null or an empty string. For
		 // example, testType 2 gives " ".
		 String strRet=" ";
		 if(testType==1)
			 strRet="高级-信息系统";
		 else if(testType==4)
			 strRet="中级-系统集成";		 
		 
		 return strRet;
	 }

		/**
		 * The backing flag is declared further down. Static fields are all initialised before any
		 * method can run, so declaration order does not matter here.
		 */
		public static boolean ismIsDbUpdateFlag() {
			return mIsDbUpdateFlag;
		}

		public static void setmIsDbUpdateFlag(boolean mIsDbUpdateFlag) {
			Globe.mIsDbUpdateFlag = mIsDbUpdateFlag;
		}

		public static boolean isGlb_IsDBWritedFlag() {
			return glb_IsDBWritedFlag;
		}

		public static void setGlb_IsDBWritedFlag(boolean glb_IsDBWritedFlag) {
			Globe.glb_IsDBWritedFlag = glb_IsDBWritedFlag;
		}

		public static int getmVipLevel() {
			return mVipLevel;
		}

		public static void setmVipLevel(int mVipLevel) {
			Globe.mVipLevel = mVipLevel;
		}
		
		public static String getmVipLifeDate() {
			return mVipLifeDate;
		}
		
		public static void setmVipLifeDate(String mVipLifeDate) {
			Globe.mVipLifeDate = mVipLifeDate;
		}

		public static String getmUserPhoneSeq() {
			return mUserPhoneSeq;
		}

		public static void setmUserPhoneSeq(String mUserPhoneSeq) {
			Globe.mUserPhoneSeq = mUserPhoneSeq;
		}

		public static boolean isGlb_HappyGifEnabled() {
			return glb_HappyGifEnabled;
		}

		public static void setGlb_HappyGifEnabled(boolean glb_HappyGifEnabled) {
			Globe.glb_HappyGifEnabled = glb_HappyGifEnabled;
		}
		/**
		 * Both flags start false and change only through their setters above.
		 */
		private static boolean mIsDbUpdateFlag=false;//DB是否更新
		private static boolean glb_IsDBWritedFlag=false;//DB查询位置是否已经被读入
		
		/**
		 * Locale.CHINA fixes the formatting locale, so the output does not depend on the device's
		 * language setting. The three patterns give a full timestamp, a month-day-time form and a
		 * date-only form.
		 */
		public static final SimpleDateFormat sms_dateFormat_All = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);  
		public static final SimpleDateFormat sms_dateFormat_brief = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);  
		public static final SimpleDateFormat sms_dateFormat_normal = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);  
}
