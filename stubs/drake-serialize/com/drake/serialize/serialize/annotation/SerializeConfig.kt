// Stand-in for drake Serialize: names the MMKV file (mmapID) used by the serial delegates of the annotated object.
package com.drake.serialize.serialize.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializeConfig(val mmapID: String)
