// Stand-in for the vendor's report extension record (com.wali.gamecenter.report), which Maven Central
// does not serve. Only its type is used (a ReportInfo field no builder sets).
package com.wali.gamecenter.report.model;

public class EXT {
}
