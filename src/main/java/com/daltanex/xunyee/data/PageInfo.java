/*
 * Tracks a 1-based page counter for paged loading: it starts at 1, nextPage increments it, reset
 * returns it to 1, and isFirstPage tests for 1.
 */
package com.daltanex.xunyee.data;

/**
 * 用于封装分页加载时page参数
 */
public final class PageInfo {
    private int page = 1;

    public final int getPage() {
        return this.page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final boolean isFirstPage() {
        return this.page == 1;
    }

    public final void reset() {
        this.page = 1;
    }

    public final void nextPage() {
        this.page++;
    }
}
