package com.daltanex.xunyee.widget.mention

/**
 * 数据类型
 */
interface DataSpan
