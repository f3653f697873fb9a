/*
 * Callbacks through which a drag source reports its drag and delete flags.
 */
package com.daltanex.xunyee.utils;

/**
 * 拖拽监听
 */
public interface DragListener {

    public void deleteState(boolean isDelete);

    public void dragState(boolean isStart);
}
