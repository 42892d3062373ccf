// SmartRefreshLayout v1 name (not served) for the served v2 class.
package com.scwang.smartrefresh.layout.api

typealias RefreshLayout = com.scwang.smart.refresh.layout.api.RefreshLayout
