/*
 * Popup window that adds no behavior of its own to BasePopupWindow.
 */
package com.yx.initiation.ui.views

import android.content.Context

import razerdp.basepopup.BasePopupWindow

class ComstomPopup(context: Context) : BasePopupWindow(context)
