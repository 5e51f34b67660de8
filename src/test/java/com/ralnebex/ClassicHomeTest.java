/*
 * Drives the launcher under Robolectric with a chosen app list position and stored settings. It
 * checks which home-tab paper and mode rows show and what texts they carry. It also checks what
 * screen a click starts and with which TestModeInfoPar. Analytics calls go to the shadow below
 * instead of the library.
 */
package com.ralnebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import com.ralnebex.model.TestModeInfoPar;
import com.ralnebex.view_classic.Chart_Type2_Act;
import com.ralnebex.view_classic.Classis_TypeCount_PageMain;
import com.ralnebex.view_classic.Form_Type3_Act;
import com.ralnebex.view_classic.Goods_Type_Act;
import com.ralnebex.view_question.QuestionTest_ViewFlow;
import com.ralnebex.view_select.SelectQActivity_ViewFlow;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * The tests rely on the application's onCreate having run before each test body: store needs the
 * service it builds, and launch() needs the position it reads from the resource.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ClassicHomeTest.ShadowMobclickAgent.class)
public class ClassicHomeTest {

	/** Records the last analytics event instead of the library's no-op under Robolectric. */
	@Implements(MobclickAgent.class)
	public static class ShadowMobclickAgent {
		/**
		 * Static, so a value can be left from an earlier test; read these only right after the
		 * click that should set them.
		 */
		static String lastEvent;
		static Map<String, String> lastMap;

		@Implementation
		public static void onEvent(Context context, String event, Map<String, String> map) {
			lastEvent = event;
			lastMap = map;
		}
	}

	/**
	 * Rows 1 to 4 of the first and second paper lists in order; index i of SEL_TEXT and EQ_TEXT is
	 * the title inside row i.
	 */
	private static final int[] SEL = { R.id.classic_selexam1, R.id.classic_selexam2,
			R.id.classic_selexam3, R.id.classic_selexam4 };
	private static final int[] EQ = { R.id.classic_eqexam1, R.id.classic_eqexam2,
			R.id.classic_eqexam3, R.id.classic_eqexam4 };
	private static final int[] SEL_TEXT = { R.id.classic_selexam_text1, R.id.classic_selexam_text2,
			R.id.classic_selexam_text3, R.id.classic_selexam_text4 };
	private static final int[] EQ_TEXT = { R.id.classic_eqexam_text1, R.id.classic_eqexam_text2,
			R.id.classic_eqexam_text3, R.id.classic_eqexam_text4 };
	private static final int[] MODES = { R.id.exam_classic_chart_count, R.id.exam_classic_chart_imp,
			R.id.exam_classic_calcu, R.id.exam_classic_exp };

	/**
	 * Inserts or overwrites one setting row; only launches made after the write are checked
	 * against the new value.
	 */
	private static void store(String name, String value) {
		RalneBexApplication.getSingleDBInstance(null).getWritableDatabase().execSQL(
				"INSERT OR REPLACE INTO setting (name, value) VALUES (?, ?)", new Object[] { name, value });
	}

	/** Starts the launcher with the app list position that the app set at start. */
	private static Activity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * appListPos is static, so this position also applies to later launch() calls in the same
	 * test.
	 */
	private static Activity launch(int appListPos) {
		AppInitCfg.setAppListPos(appListPos);
		return launch();
	}

	private static String text(Activity home, int id) {
		return ((TextView) home.findViewById(id)).getText().toString();
	}

	/** Which of the given rows are visible, as a string of 1s and 0s. */
	private static String shown(Activity home, int... ids) {
		StringBuilder sb = new StringBuilder();
		for (int id : ids)
			sb.append(home.findViewById(id).getVisibility() == View.VISIBLE ? '1' : '0');
		return sb.toString();
	}

	private static String papers(Activity home) {
		return shown(home, SEL) + shown(home, EQ);
	}

	private static void assertTitles(Activity home, String... titles) {
		for (int i = 0; i < 4; i++) {
			assertEquals(titles[i], text(home, SEL_TEXT[i]));
			assertEquals(titles[i], text(home, EQ_TEXT[i]));
		}
	}

	/** Clicks a row and opens the started screen from a parceled copy of its intent. */
	private static Activity open(Activity home, int id) {
		home.findViewById(id).performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		// The round trip makes the started screen receive a TestModeInfoPar rebuilt by CREATOR
		// rather than the object the click put in. A field-order mismatch in TestModeInfoPar
		// therefore fails assertPaper. setDataPosition(0) rewinds the parcel before reading.
		Parcel parcel = Parcel.obtain();
		started.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		Intent copy = Intent.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		try {
			return Robolectric.buildActivity(
					Class.forName(copy.getComponent().getClassName()).asSubclass(Activity.class), copy)
					.setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * A clicked row must set testType and testMode to the same number, and the screen's title must
	 * equal the name it received.
	 */
	private static void assertPaper(Activity paper, Class<?> screen, String key, String name, int type) {
		assertEquals(screen, paper.getClass());
		TestModeInfoPar par = paper.getIntent().getParcelableExtra(key);
		assertEquals(name, par.getStrSimuYear());
		assertEquals(type, par.getTestType());
		assertEquals(type, par.getTestMode());
		assertEquals(name, paper.getTitle().toString());
	}

	@Test
	public void homeTabListsFourPapersPerListWithDefaultOrStoredPeriod() {
		Activity home = launch();
		// With the default position and no stored settings, all eight paper rows and four mode
		// rows show. Each title joins the default period 2023上半年 with " _考前模拟卷N".
		assertEquals("11111111", papers(home));
		assertEquals("1111", shown(home, MODES));
		assertTitles(home, "2023上半年 _考前模拟卷1", "2023上半年 _考前模拟卷2",
				"2023上半年 _考前模拟卷3", "2023上半年 _考前模拟卷4");

		// A new launch after storing swaps the period into the titles, so second-list row 3 reads
		// 2024下半年 _考前模拟卷3.
		store("curr_classic_prev_name", "2024下半年");
		assertEquals("2024下半年 _考前模拟卷3", text(launch(), R.id.classic_eqexam_text3));
	}

	@Test
	public void appListPositionsAndExamTypesSetRowsAndTitles() {
		// With exam type 1 and position 2, titles drop the suffix ("2023上半年1"), mode rows 1 and 4
		// show, and each list keeps rows 1 and 2.
		store("exam_pro_type_id", "1");
		Activity home = launch(2);
		assertTitles(home, "2023上半年1", "2023上半年2", "2023上半年3", "2023上半年4");
		assertEquals("1001", shown(home, MODES));
		assertEquals("1100" + "1100", papers(home));

		home = launch(4);
		assertEquals("1000", shown(home, MODES));
		assertEquals("1100" + "1100", papers(home));

		home = launch(8);
		assertEquals("考前冲刺模拟卷1", text(home, R.id.classic_selexam_text1));
		assertEquals("考前冲刺模拟卷1", text(home, R.id.classic_eqexam_text1));
		assertEquals("1000" + "1000", papers(home));

		// Position 9 renames the first list's heading, drops the period from titles and shows mode
		// rows 1 to 3. It also hides the whole second list, heading included.
		home = launch(9);
		assertEquals("考前冲刺_高频题模拟测试", text(home, R.id.classic_seltitle));
		assertEquals("考前模拟卷2", text(home, R.id.classic_selexam_text2));
		assertEquals("1110", shown(home, MODES));
		assertEquals("1100" + "0000", papers(home));
		assertEquals("0", shown(home, R.id.classic_eqtitle));

		// Position 10 shows one row per list with type 1 but two with type 4, and type 4 also
		// makes position 2 show all eight rows.
		home = launch(10);
		assertEquals("1000" + "1000", papers(home));
		store("exam_pro_type_id", "4");
		home = launch(10);
		assertEquals("1100" + "1100", papers(home));
		assertEquals("1111" + "1111", papers(launch(2)));
	}

	@Test
	public void firstListOpensSelectScreenAndLogsThePaper() {
		// The passed name is "2023上半年_模拟卷1", not the row text " _考前模拟卷1". The same name is logged
		// as test_type under classic_simuTest.
		assertPaper(open(launch(), R.id.classic_selexam1), SelectQActivity_ViewFlow.class,
				SelectQActivity_ViewFlow.MODE_KEY, "2023上半年_模拟卷1", 20);
		assertEquals("classic_simuTest", ShadowMobclickAgent.lastEvent);
		assertEquals("2023上半年_模拟卷1", ShadowMobclickAgent.lastMap.get("test_type"));
	}

	@Test
	public void secondListOpensQuestionScreen() {
		assertPaper(open(launch(), R.id.classic_eqexam2), QuestionTest_ViewFlow.class,
				QuestionTest_ViewFlow.MODE_KEY, "2023上半年_模拟卷2", 26);
	}

	@Test
	public void paperNamesFollowStoredPeriodAndAppListPosition() {
		store("curr_classic_prev_name", "2024下半年");
		// The stored period reaches the passed name too. Positions 7 and 10 pass 考前冲刺模拟卷N instead,
		// and position 9 passes 模拟卷2 though its row reads 考前模拟卷2.
		assertPaper(open(launch(), R.id.classic_selexam4), SelectQActivity_ViewFlow.class,
				SelectQActivity_ViewFlow.MODE_KEY, "2024下半年_模拟卷4", 20);
		assertPaper(open(launch(7), R.id.classic_eqexam3), QuestionTest_ViewFlow.class,
				QuestionTest_ViewFlow.MODE_KEY, "考前冲刺模拟卷3", 26);
		assertPaper(open(launch(10), R.id.classic_selexam1), SelectQActivity_ViewFlow.class,
				SelectQActivity_ViewFlow.MODE_KEY, "考前冲刺模拟卷1", 20);
		assertPaper(open(launch(9), R.id.classic_selexam2), SelectQActivity_ViewFlow.class,
				SelectQActivity_ViewFlow.MODE_KEY, "模拟卷2", 20);
	}

	@Test
	public void modeRowsOpenTheirPagesWithTheTransition() {
		Class<?>[] pages = { Classis_TypeCount_PageMain.class, Chart_Type2_Act.class,
				Form_Type3_Act.class, Goods_Type_Act.class };
		String[] labels = { "题型统计", "图表题", "计算题", "经验" };
		for (int i = 0; i < 4; i++) {
			// A new home each round, so the intent and transition checked come from this round's
			// click alone.
			Activity home = launch();
			ShadowActivity shadow = shadowOf(home);
			Activity page = open(home, MODES[i]);
			assertEquals(pages[i], page.getClass());
			assertEquals(labels[i], page.getTitle().toString());
			assertEquals(R.anim.activity_enter, shadow.getPendingTransitionEnterAnimationResourceId());
			assertEquals(R.anim.activity_exit, shadow.getPendingTransitionExitAnimationResourceId());
			// open() already took one started intent, so another would mean the click started two
			// screens.
			assertNull(shadow.getNextStartedActivity());
		}
	}
}
