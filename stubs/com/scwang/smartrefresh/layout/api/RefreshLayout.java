// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (the type OnRefreshListener is
// handed; the app calls nothing on it).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
