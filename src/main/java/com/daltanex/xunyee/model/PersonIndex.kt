package com.daltanex.xunyee.model

import kotlinx.serialization.Serializable

/**
 * An entry of PersonInfo.personIndexList. Nothing reads its fields, so it keeps none: unknown keys
 * are ignored when it is decoded.
 */
@Serializable
class PersonIndex
