// Stand-in for the PictureSelector v4 API (com.luck.picture.lib): what openGallery shows; images only, as the app asks.
package com.luck.picture.lib.config

enum class MediaType { IMAGE }
