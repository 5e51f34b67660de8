/*
 * Checks Globe's start-up values against JVM system properties, its exam type names, and its
 * storage folders.
 */
package com.ralnebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The service properties are set by surefire (pom.xml); the message control file is left unset. */
@RunWith(RobolectricTestRunner.class)
public class GlobeTest {

	@Test
	public void startLoadsServiceSettingsOnceFromDatabase() {
		Globe globe = Globe.createSingle();
		assertEquals(System.getProperty("ralnebex.chatServ"), Globe.getStrChatServiceUrl());
		assertEquals(System.getProperty("ralnebex.mindImgServ"), Globe.getStrMindImgUrl());
		assertEquals(System.getProperty("ralnebex.mindImgServPar"), Globe.getStrMindImgUrlPar());
		assertNull(Globe.getM_strMessageCtrlFile());

		// createSingle then returns the same instance with the old URL, so settings are read only
		// when the singleton is first made.
		String chat = System.getProperty("ralnebex.chatServ");
		System.setProperty("ralnebex.chatServ", "http://localhost:9/other");
		try {
			assertSame(globe, Globe.createSingle());
			assertEquals(chat, Globe.getStrChatServiceUrl());
		} finally {
			System.setProperty("ralnebex.chatServ", chat);
		}
	}

	@Test
	public void examTypeNames() {
		assertEquals("高级-信息系统", Globe.getTypeExamStr(1));
		assertEquals("中级-系统集成", Globe.getTypeExamStr(4));
		// Type 2 has no name and gives a single space, not an empty string.
		assertEquals(" ", Globe.getTypeExamStr(2));
	}

	@Test
	public void storageFolders() {
		File root = new File(Environment.getExternalStorageDirectory(), "RalneBex");
		// Compared as File objects, so a trailing separator in the returned path does not matter.
		assertEquals(root, new File(Globe.filePath()));
		assertEquals(new File(root, "WebViewFile"), new File(Globe.webViewFileSavePath));
	}
}
