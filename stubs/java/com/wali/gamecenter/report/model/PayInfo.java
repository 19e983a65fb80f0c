// Stand-in for the vendor's report payment record (com.wali.gamecenter.report), which Maven Central
// does not serve. Only its type is used (ReportInfo.payInfo).
package com.wali.gamecenter.report.model;

public class PayInfo {
}
