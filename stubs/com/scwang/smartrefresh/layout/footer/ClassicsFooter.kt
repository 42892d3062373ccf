// SmartRefreshLayout v1 name (not served) for the served v2 class.
package com.scwang.smartrefresh.layout.footer

typealias ClassicsFooter = com.scwang.smart.refresh.footer.ClassicsFooter
