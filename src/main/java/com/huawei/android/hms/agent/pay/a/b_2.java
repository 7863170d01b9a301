/*
 * Fixes the generic callback type d to ProductPayResultInfo results without adding members.
 */
package com.huawei.android.hms.agent.pay.a;

import com.huawei.android.hms.agent.common.a.d;
import com.huawei.hms.support.api.pay.ProductPayResultInfo;

public interface b_2 extends d<ProductPayResultInfo> {
}
