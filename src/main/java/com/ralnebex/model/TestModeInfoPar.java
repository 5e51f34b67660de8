/*
 * Carries the paper name, exam type and mode from the home tab to a paper screen inside an Intent.
 * writeToParcel and the private Parcel constructor must keep the same field order (string, then
 * testType, then testMode), because CREATOR reads values back by position. Reordering one side
 * would swap type and mode or misread the string.
 */
package com.ralnebex.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 打开试卷时传递的参数：试卷名称、考试类型和考试模式
 */
public class TestModeInfoPar implements Parcelable {

	private String strSimuYear;//试卷名称
	private int testType;//考试类型
	private int testMode;//考试模式

	/**
	 * Leaves the name null and both numbers 0 until the setters run.
	 */
	public TestModeInfoPar() {
	}

	private TestModeInfoPar(Parcel in) {
		strSimuYear = in.readString();
		testType = in.readInt();
		testMode = in.readInt();
	}

	public String getStrSimuYear() {
		return strSimuYear;
	}

	public void setStrSimuYear(String strSimuYear) {
		this.strSimuYear = strSimuYear;
	}

	public int getTestType() {
		return testType;
	}

	public void setTestType(int testType) {
		this.testType = testType;
	}

	public int getTestMode() {
		return testMode;
	}

	public void setTestMode(int testMode) {
		this.testMode = testMode;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(strSimuYear);
		dest.writeInt(testType);
		dest.writeInt(testMode);
	}

	public static final Parcelable.Creator<TestModeInfoPar> CREATOR = new Parcelable.Creator<TestModeInfoPar>() {
		@Override
		public TestModeInfoPar createFromParcel(Parcel in) {
			return new TestModeInfoPar(in);
		}

		@Override
		public TestModeInfoPar[] newArray(int size) {
			return new TestModeInfoPar[size];
		}
	};
}
