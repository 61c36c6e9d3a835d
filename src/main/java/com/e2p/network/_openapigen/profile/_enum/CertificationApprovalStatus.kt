package com.e2p.network._openapigen.profile._enum

/**
 * The same as the presentation service's.
 */
typealias CertificationApprovalStatus = com.e2p.network._openapigen.presentation._enum.CertificationApprovalStatus
