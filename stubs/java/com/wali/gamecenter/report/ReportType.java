// Stand-in for the vendor's report kinds (com.wali.gamecenter.report), which Maven Central does not serve.
package com.wali.gamecenter.report;

public enum ReportType {
    LOGIN, PAY
}
