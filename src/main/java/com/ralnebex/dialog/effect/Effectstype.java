/*
 * Lists the appear animations a dialog can be shown with.
 */
package com.ralnebex.dialog.effect;

/**
 * 对话框弹出动画效果
 */
public enum Effectstype {
	Fadein, Fall, Fliph, Flipv, Newspager, RotateBottom, RotateLeft,
	Sidefill, SlideBottom, Slideleft, Slideright, Slidetop, Slit, Shake
}
