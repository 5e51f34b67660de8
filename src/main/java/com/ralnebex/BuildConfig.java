package com.ralnebex;

public final class BuildConfig {
		public static final boolean DEBUG =true;
}
