// SmartRefreshLayout v1 name (not served) for the served v2 class.
package com.scwang.smartrefresh.layout

typealias SmartRefreshLayout = com.scwang.smart.refresh.layout.SmartRefreshLayout
