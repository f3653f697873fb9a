// Stand-in for BRV (com.drake.brv): direction of the lines a DefaultDecoration draws.
package com.drake.brv.annotaion

/** HORIZONTAL lines space items along y, VERTICAL lines along x, GRID both. */
enum class DividerOrientation { VERTICAL, HORIZONTAL, GRID }
