/*
 * Shows a screen of practice-paper cards in two sections, a select section and an eq section, plus
 * optional mode shortcuts, and opens the matching screen when a card is tapped. onCreateView
 * inflates the layout. initView reads a period name from ProblemService, builds the card titles
 * from it, then hides or retitles cards according to AppInitCfg.getAppListPos(). initEvents routes
 * the clicks of the cards to onClick, which maps each card id to a test name. The two startSimu
 * methods prefix that name with the period name for some app positions, then pack it into a
 * TestModeInfoPar for the question screen.
 */
package com.ralnebex.view_classic;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralnebex.AppInitCfg;
import com.ralnebex.Globe;
import com.ralnebex.RalneBexApplication;
import com.ralnebex.R;
import com.ralnebex.db.ProblemService;
import com.ralnebex.model.TestModeInfoPar;
import com.ralnebex.tool.ActivityUtils;
import com.ralnebex.tool.StringUtil;
import com.ralnebex.userctrl.UserCtrlService;
import com.ralnebex.view_question.QuestionTest_ViewFlow;
import com.ralnebex.view_select.SelectQActivity_ViewFlow;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class Fragment_MyClassic extends Fragment implements View.OnClickListener {

	private RelativeLayout mExamModeChartImportLayout;
	private RelativeLayout mExamModeCalcLayout;
	private RelativeLayout mExamModeExpLayout;
	private RelativeLayout mClassicSelExam1;
	private RelativeLayout mClassicSelExam2;
	private RelativeLayout mClassicSelExam3;
	private RelativeLayout mClassicSelExam4;
	
	private TextView mTitleNews;
	private TextView mTitleMy;
	private TextView mTitleClassic;
	private TextView mTitleTest;
	private RelativeLayout mTypeChartLayout;
	
    private RelativeLayout mClassicQueTitle;
	private RelativeLayout mClassicQueExam1;
	private RelativeLayout mClassicQueExam2;
	private RelativeLayout mClassicQueExam3;
	private RelativeLayout mClassicQueExam4;
	
	/**
	 * Period name used in card titles and as the prefix of test names; initView reads it from the
	 * database and falls back to Globe.glb_classic_prev_name when the stored value is empty.
	 */
	private String mStrCurrClassicPrevName;
	private UserCtrlService userCtrlService;

	private int item_width;
	ProblemService proService;
	TextView tv_front;
	private String text = "";
	private Context mContext;
	private int mScreenWidth;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The arguments are optional; without them text becomes the empty string rather than null.
		Bundle args = getArguments();
		text = args != null ? args.getString("text") : "";
		super.onCreate(savedInstanceState);
	}

	/**
	 * Host activity captured in onAttach; every screen is launched from it, and it is cast to
	 * Activity to override the transition animation.
	 */
	protected Context mActivity;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.mActivity = activity;
	}

	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Application context, used for the database handle, toasts, explicit intents and
        // analytics events.
        mContext = getActivity().getApplicationContext();
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflated with a null parent, so the root takes no layout parameters from the container
		// and is not attached here; the returned view is attached by the fragment machinery.
		View view = inflater.inflate(R.layout.fragment_classic,
				null);
		
		// initView must run before initEvents, because initEvents calls setOnClickListener on the
		// fields that initView fills.
		initView(view);
		
		initEvents();
		
		return view;
	}

	private void initView(View view) {
		
		mExamModeChartImportLayout = (RelativeLayout) view
				.findViewById(R.id.exam_classic_chart_imp);
		mExamModeExpLayout = (RelativeLayout) view.findViewById(R.id.exam_classic_exp);
		mExamModeCalcLayout = (RelativeLayout) view.findViewById(R.id.exam_classic_calcu);
		
		mClassicSelExam1 = (RelativeLayout) view.findViewById(R.id.classic_selexam1);
		mClassicSelExam2 = (RelativeLayout) view.findViewById(R.id.classic_selexam2);
		mClassicSelExam3 = (RelativeLayout) view.findViewById(R.id.classic_selexam3);
		mClassicSelExam4 = (RelativeLayout) view.findViewById(R.id.classic_selexam4);
		
		mTypeChartLayout = (RelativeLayout) view.findViewById(R.id.exam_classic_chart_count);
		
		mClassicQueTitle = (RelativeLayout) view.findViewById(R.id.classic_eqtitle);
		
		mClassicQueExam1 = (RelativeLayout) view.findViewById(R.id.classic_eqexam1);
		mClassicQueExam2 = (RelativeLayout) view.findViewById(R.id.classic_eqexam2);
		mClassicQueExam3 = (RelativeLayout) view.findViewById(R.id.classic_eqexam3);
		mClassicQueExam4 = (RelativeLayout) view.findViewById(R.id.classic_eqexam4);
		
		// The same ProblemService supplies the period name and getExamProTypeID for the position
		// checks below.
		proService = RalneBexApplication.getSingleDBInstance(mContext);

		mStrCurrClassicPrevName = proService.getCurrClassicPrevName();
		// The then-branch is empty, so a non-empty stored name is kept as is and only an empty one
		// is replaced by the global default.
		if(StringUtil.isNotEmpty(mStrCurrClassicPrevName)){
			
		}else{
			mStrCurrClassicPrevName = Globe.glb_classic_prev_name;
		}
		// Each select card title is paired with an eq card title, and both get the same text; with
		// the name "X", paper 1 in both sections reads "X _" followed by the paper suffix and 1.
		TextView mTxtClassicTestTitle1 = (TextView) view.findViewById(R.id.classic_selexam_text1);
		TextView mTxtClassicTestTitle2 = (TextView) view.findViewById(R.id.classic_selexam_text2);
		mTxtClassicTestTitle1.setText(mStrCurrClassicPrevName + " _考前模拟卷1");
		
		TextView mTxtClassicTestTitle3 = (TextView) view.findViewById(R.id.classic_eqexam_text1);
		TextView mTxtClassicTestTitle4 = (TextView) view.findViewById(R.id.classic_eqexam_text2);
		mTxtClassicTestTitle3.setText(mStrCurrClassicPrevName + " _考前模拟卷1");

		mTxtClassicTestTitle2.setText(mStrCurrClassicPrevName + " _考前模拟卷2");
		
		mTxtClassicTestTitle4.setText(mStrCurrClassicPrevName + " _考前模拟卷2");
		
		TextView mTxtClassicTestTitle5 = (TextView) view.findViewById(R.id.classic_selexam_text3);
		TextView mTxtClassicTestTitle7 = (TextView) view.findViewById(R.id.classic_eqexam_text3);
		mTxtClassicTestTitle5.setText(mStrCurrClassicPrevName + " _考前模拟卷3");
		mTxtClassicTestTitle7.setText(mStrCurrClassicPrevName + " _考前模拟卷3");

		TextView mTxtClassicTestTitle6 = (TextView) view.findViewById(R.id.classic_selexam_text4);
		TextView mTxtClassicTestTitle8 = (TextView) view.findViewById(R.id.classic_eqexam_text4);
		mTxtClassicTestTitle6.setText(mStrCurrClassicPrevName + " _考前模拟卷4");
		mTxtClassicTestTitle8.setText(mStrCurrClassicPrevName + " _考前模拟卷4");
		
		// The checks below run in order, and later ones overwrite earlier ones. Positions 2, 7 and
		// 8 first replace every title with the global default name plus the paper number, dropping
		// the stored name.
		if(AppInitCfg.getAppListPos()==2 ||
				AppInitCfg.getAppListPos()==7 ||
				AppInitCfg.getAppListPos()==8){
			mTxtClassicTestTitle1.setText(Globe.glb_classic_prev_name + "1");
			mTxtClassicTestTitle2.setText(Globe.glb_classic_prev_name + "2");
			mTxtClassicTestTitle5.setText(Globe.glb_classic_prev_name + "3");
			mTxtClassicTestTitle6.setText(Globe.glb_classic_prev_name + "4");
			mTxtClassicTestTitle3.setText(Globe.glb_classic_prev_name + "1");
			mTxtClassicTestTitle4.setText(Globe.glb_classic_prev_name + "2");
			mTxtClassicTestTitle7.setText(Globe.glb_classic_prev_name + "3");
			mTxtClassicTestTitle8.setText(Globe.glb_classic_prev_name + "4");
		}
		// Positions 3 and up hide all three mode shortcuts. Position 9 shows two of them again
		// further down, so there only the exp shortcut stays hidden.
		if(AppInitCfg.getAppListPos()>=3){
			mExamModeChartImportLayout.setVisibility(View.GONE);
			mExamModeExpLayout.setVisibility(View.GONE);
			mExamModeCalcLayout.setVisibility(View.GONE);
		}
		// Position 2 keeps only the exp shortcut; with exam type 1 it also cuts both sections down
		// to papers 1 and 2.
		if(AppInitCfg.getAppListPos() == 2){
			mExamModeCalcLayout.setVisibility(View.GONE);
			mExamModeChartImportLayout.setVisibility(View.GONE);
			if(1 == proService.getExamProTypeID()){
				mClassicSelExam3.setVisibility(View.GONE);
				mClassicSelExam4.setVisibility(View.GONE);
				mClassicQueExam3.setVisibility(View.GONE);
				mClassicQueExam4.setVisibility(View.GONE);
			}
		}
		// Positions 4 and 6 show only papers 1 and 2 in both sections.
		if (AppInitCfg.getAppListPos() == 4
			|| AppInitCfg.getAppListPos() == 6) {
			mClassicSelExam3.setVisibility(View.GONE);
			mClassicSelExam4.setVisibility(View.GONE);
			mClassicQueExam3.setVisibility(View.GONE);
			mClassicQueExam4.setVisibility(View.GONE);
		}
		// Position 8 keeps only paper 1 in each section and gives it a fixed title, overriding the
		// title set above.
		if (AppInitCfg.getAppListPos() == 8) {
			mTxtClassicTestTitle1.setText("考前冲刺模拟卷1");
			mTxtClassicTestTitle3.setText("考前冲刺模拟卷1");
			mClassicSelExam2.setVisibility(View.GONE);
			mClassicSelExam3.setVisibility(View.GONE);
			mClassicSelExam4.setVisibility(View.GONE);
			mClassicQueExam2.setVisibility(View.GONE);
			mClassicQueExam3.setVisibility(View.GONE);
			mClassicQueExam4.setVisibility(View.GONE);
		} else if (AppInitCfg.getAppListPos() == 9) {
			// Position 9 hides the whole eq section, including its header. It keeps select papers
			// 1 and 2 with fixed titles and renames the select section header.
			mClassicQueTitle.setVisibility(View.GONE);
			
			mClassicQueExam1.setVisibility(View.GONE);
			mClassicQueExam2.setVisibility(View.GONE);
			mClassicQueExam3.setVisibility(View.GONE);
			mClassicQueExam4.setVisibility(View.GONE);
			mClassicSelExam3.setVisibility(View.GONE);
			mClassicSelExam4.setVisibility(View.GONE);
			mTxtClassicTestTitle1.setText("考前模拟卷1");
			mTxtClassicTestTitle2.setText("考前模拟卷2");
			TextView mTxtClassicSelTestTitle = (TextView) view.findViewById(R.id.classic_seltitle);
			mTxtClassicSelTestTitle.setText("考前冲刺_高频题模拟测试");
			
			mExamModeCalcLayout.setVisibility(View.VISIBLE);
			mExamModeChartImportLayout.setVisibility(View.VISIBLE);
		}
		
		// Position 10 shows papers 1 and 2 when the exam type is 4 and only paper 1 otherwise. The
		// service is fetched from the application again before the check.
		if (AppInitCfg.getAppListPos() == 10) {
			proService = RalneBexApplication.getSingleDBInstance(mContext);
			if(4 == proService.getExamProTypeID()){
				mClassicSelExam3.setVisibility(View.GONE);
				mClassicSelExam4.setVisibility(View.GONE);
				mClassicQueExam3.setVisibility(View.GONE);
				mClassicQueExam4.setVisibility(View.GONE);
			}else{
				mClassicSelExam2.setVisibility(View.GONE);
				mClassicSelExam3.setVisibility(View.GONE);
				mClassicSelExam4.setVisibility(View.GONE);
				mClassicQueExam2.setVisibility(View.GONE);
				mClassicQueExam3.setVisibility(View.GONE);
				mClassicQueExam4.setVisibility(View.GONE);
			}
	   }
	}

	/**
	 * Hidden cards still get the listener, but a GONE view receives no touches, so only visible
	 * cards reach onClick.
	 */
	private void initEvents() {
		mExamModeChartImportLayout.setOnClickListener(this);
		mExamModeExpLayout.setOnClickListener(this);
		mExamModeCalcLayout.setOnClickListener(this);
		mClassicSelExam1.setOnClickListener(this);
		mClassicSelExam2.setOnClickListener(this);
		mClassicSelExam3.setOnClickListener(this);
		mClassicSelExam4.setOnClickListener(this);

		mClassicQueExam1.setOnClickListener(this);
		mClassicQueExam2.setOnClickListener(this);
		mClassicQueExam3.setOnClickListener(this);
		mClassicQueExam4.setOnClickListener(this);
		
		mTypeChartLayout.setOnClickListener(this);
	}

	
	/**
	 * One handler serves every card. The chart, import, calc and exp ids start their activity
	 * directly, and each paper id picks a test name and hands it to startSimu_ClassicSelExam or
	 * startSimu_ClassicEQ_Exam. Ids without a case do nothing.
	 */
	@Override
	public void onClick(View v) {
   
		   Intent mIntent = new Intent();
		   switch (v.getId()) {
		   case R.id.exam_classic_chart_count:
			     mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				 mIntent.setClass(mContext, Classis_TypeCount_PageMain.class);
				 try {
					 // If the target activity is not declared, startActivity throws
					 // ActivityNotFoundException and a short toast is shown instead of crashing;
					 // the transition override is then skipped.
					 mActivity.startActivity(mIntent);
					 ((Activity) mActivity).overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
				 } catch (ActivityNotFoundException e) {
					 Toast.makeText(mContext, "Classis_TypeCount_Activity Package not found!", Toast.LENGTH_SHORT).show();
				 }
				 break;
		   case R.id.exam_classic_chart_imp:
		       	mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				mIntent.setClass(mContext, Chart_Type2_Act.class);
				try {
					mActivity.startActivity(mIntent);
					((Activity) mActivity).overridePendingTransition(R.anim.activity_enter,
							R.anim.activity_exit);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(mContext, "Chart_Type_Act Package not found!",
							Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.exam_classic_calcu:
				mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				mIntent.setClass(mContext, Form_Type3_Act.class);
				try {
					mActivity.startActivity(mIntent);
					((Activity) mActivity).overridePendingTransition(R.anim.activity_enter,
							R.anim.activity_exit);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(mContext, "Form_Type_Act Package not found!",
							Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.exam_classic_exp:
		        mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				mIntent.setClass(mContext, Goods_Type_Act.class);
				try {
					mActivity.startActivity(mIntent);
					((Activity) mActivity).overridePendingTransition(R.anim.activity_enter,
							R.anim.activity_exit);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(mContext, "Exp_Type_Act Package not found!",
							Toast.LENGTH_SHORT).show();
				}
				break;
			// The set of positions that get the longer sprint-paper name shrinks as the paper
			// number grows. Paper 1 uses it for positions 2, 7, 8 and 10, paper 2 for 2, 7 and 10,
			// and papers 3 and 4 only for 2 and 7.
			case R.id.classic_selexam1:{
				if(AppInitCfg.getAppListPos()==2 ||
						AppInitCfg.getAppListPos()==7 ||
						AppInitCfg.getAppListPos() == 8 ||
						AppInitCfg.getAppListPos() == 10){
					  startSimu_ClassicSelExam("考前冲刺模拟卷1");
				}else{
					   startSimu_ClassicSelExam("模拟卷1");
				}
				break;}
			case R.id.classic_selexam2:{
				if(AppInitCfg.getAppListPos()==2 ||
						AppInitCfg.getAppListPos()==7 ||
						AppInitCfg.getAppListPos() == 10){
					   startSimu_ClassicSelExam("考前冲刺模拟卷2");
				}else{
					   startSimu_ClassicSelExam("模拟卷2");
				}
				break;}
			case R.id.classic_selexam3:
				if(AppInitCfg.getAppListPos()==2 ||
				AppInitCfg.getAppListPos()==7){
					startSimu_ClassicSelExam("考前冲刺模拟卷3");
				}else{
				    startSimu_ClassicSelExam("模拟卷3");
				}
				break;
			case R.id.classic_selexam4:
				if(AppInitCfg.getAppListPos()==2 ||
				AppInitCfg.getAppListPos()==7){
					startSimu_ClassicSelExam("考前冲刺模拟卷4");
				}else{
			        startSimu_ClassicSelExam("模拟卷4");
				}
				break;
		   // The eq cards use the same position-to-name rule as the select cards above, but send
		   // the name to the eq launcher instead.
		   case R.id.classic_eqexam1:{
				if(AppInitCfg.getAppListPos()==2 ||
				   AppInitCfg.getAppListPos()==7 ||
				   AppInitCfg.getAppListPos() == 8 ||
				   AppInitCfg.getAppListPos() == 10){
					  startSimu_ClassicEQ_Exam("考前冲刺模拟卷1");
				}else{
				      startSimu_ClassicEQ_Exam("模拟卷1");
				}
				break;}
			case R.id.classic_eqexam2:{
				if(AppInitCfg.getAppListPos()==2 ||
				   AppInitCfg.getAppListPos()==7 ||
				   AppInitCfg.getAppListPos() == 10){
					  startSimu_ClassicEQ_Exam("考前冲刺模拟卷2");
				}else{
				      startSimu_ClassicEQ_Exam("模拟卷2");
				}
				break;}
			case R.id.classic_eqexam3:
				if(AppInitCfg.getAppListPos()==2 ||
				AppInitCfg.getAppListPos()==7){
					startSimu_ClassicEQ_Exam("考前冲刺模拟卷3");
				}else{
				    startSimu_ClassicEQ_Exam("模拟卷3");
				}
				break;
			case R.id.classic_eqexam4:
				if(AppInitCfg.getAppListPos()==2 ||
				AppInitCfg.getAppListPos()==7){
					startSimu_ClassicEQ_Exam("考前冲刺模拟卷4");
				}else{
			        startSimu_ClassicEQ_Exam("模拟卷4");
				}
				break;
		}
	}
	
	/**
	 * Builds the launch parameters for an eq paper and opens QuestionTest_ViewFlow with them.
	 */
	private void startSimu_ClassicEQ_Exam(String strSimuTestName){
		// these apps use the test name without the period prefix
		if(AppInitCfg.getAppListPos()!=2 &&
		AppInitCfg.getAppListPos()!=7 &&
		AppInitCfg.getAppListPos() != 9 &&
		AppInitCfg.getAppListPos() != 8 &&
		AppInitCfg.getAppListPos() != 10){
			// For positions outside 2, 7, 8, 9 and 10 the name becomes period name, underscore,
			// then test name. For example, position 1 with stored name "X" and paper 3 gives "X_"
			// followed by the plain paper 3 name. If the stored name is empty, the global default
			// is used instead.
			if(StringUtil.isNotEmpty(mStrCurrClassicPrevName)){
				strSimuTestName = mStrCurrClassicPrevName+"_"+strSimuTestName;
			}else{
				strSimuTestName = Globe.glb_classic_prev_name+"_"+strSimuTestName;
			}
		}
		// The full test name travels in the simu-year field, with 26 as both test type and test
		// mode.
		TestModeInfoPar user_pron = new TestModeInfoPar();
		user_pron.setStrSimuYear(strSimuTestName);
		user_pron.setTestType(26);
		user_pron.setTestMode(26);
		
		Bundle mBundle=new Bundle();
		mBundle.putParcelable(QuestionTest_ViewFlow.MODE_KEY, user_pron);
		ActivityUtils.to(mActivity, QuestionTest_ViewFlow.class, mBundle);
	}
	
	/**
	 * Uses the same naming rule as startSimu_ClassicEQ_Exam, but also logs an analytics event and
	 * opens SelectQActivity_ViewFlow with 20 as both test type and test mode.
	 */
	private void startSimu_ClassicSelExam(String strSimuTestName){
		// these apps use the test name without the period prefix
		if(AppInitCfg.getAppListPos()!=2 &&
		AppInitCfg.getAppListPos()!=7 &&
		AppInitCfg.getAppListPos() != 9 &&
		AppInitCfg.getAppListPos() != 8 &&
		AppInitCfg.getAppListPos() != 10){
			if(StringUtil.isNotEmpty(mStrCurrClassicPrevName)){
				strSimuTestName = mStrCurrClassicPrevName+"_"+strSimuTestName;
			}else{
				strSimuTestName = Globe.glb_classic_prev_name+"_"+strSimuTestName;
			}
		}
		// The event records the final, possibly prefixed name under test_type, so the analytics
		// see the same string that the question screen receives.
		HashMap<String, String> map = new HashMap<String, String>();
	    map.put("test_type", strSimuTestName);
	    MobclickAgent.onEvent(mContext, "classic_simuTest", map);
	    TestModeInfoPar user_pron = new TestModeInfoPar();
		user_pron.setStrSimuYear(strSimuTestName);
		user_pron.setTestType(20);
		user_pron.setTestMode(20);

		// The parcel is stored under the target activity's own MODE_KEY and handed to
		// ActivityUtils.to together with the target class.
		Bundle mBundle=new Bundle();
		mBundle.putParcelable(SelectQActivity_ViewFlow.MODE_KEY, user_pron);
		ActivityUtils.to(mActivity, SelectQActivity_ViewFlow.class, mBundle);
	}
}
