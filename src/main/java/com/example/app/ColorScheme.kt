package com.example.app

/** The title colours of a collapsing toolbar. */
data class ColorScheme(val collapsedTitleColor: Int, val expandedTitleColor: Int)
