package app.theme.core

/** The theme core (the theme library's b.a.b.c) as the status bar styler sees it. */
typealias ThemeEngine = b.a.b.c

/** The light-icons mode of a system bar (the theme library's b.a.b.x). */
typealias StatusBarMode = b.a.b.x
