// SmartRefreshLayout v1 name (not served) for the served v2 class.
package com.scwang.smartrefresh.layout.listener

typealias OnRefreshListener = com.scwang.smart.refresh.layout.listener.OnRefreshListener
