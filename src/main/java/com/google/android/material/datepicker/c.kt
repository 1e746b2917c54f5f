package com.google.android.material.datepicker

import android.view.View
import android.widget.LinearLayout

/** The views of activity_ten_lattice (TenLatticeActivity's binding). */
class c(
    val a: LinearLayout,
    val b: View, // blueGrid
    val c_3: View, // keyboardGrid
    val d: View, // redGrid
    val e: View, // resetButton
    val f: View, // redCell
    val g: View, // answerCell
    val h: View, // blueCell
)
