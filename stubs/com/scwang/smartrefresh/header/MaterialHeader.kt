// SmartRefreshLayout v1 name (not served) for the served v2 class.
package com.scwang.smartrefresh.header

typealias MaterialHeader = com.scwang.smart.refresh.header.MaterialHeader
