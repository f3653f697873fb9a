// Stand-in for StateLayout (com.drake.statelayout): a small working replacement, written from the app's call sites.
package com.drake.statelayout

enum class Status { LOADING, EMPTY, ERROR, CONTENT }
