// Stand-in for the PictureSelector v4 API (com.luck.picture.lib): one image (picked on tap) or several (picked with a done button).
package com.luck.picture.lib.config

enum class SelectionMode { SINGLE, MULTIPLE }
