// Stand-in for BRV (com.drake.brv): item entrance animations the app picks.
package com.drake.brv.annotaion

enum class AnimationType { SCALE, SLIDE_BOTTOM }
