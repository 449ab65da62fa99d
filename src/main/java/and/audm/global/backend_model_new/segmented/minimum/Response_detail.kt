package and.audm.global.backend_model_new.segmented.minimum

import fd.e_2

/**
 * Top-level envelope: all payload data sits under the "result" key.
 */
data class Response_detail(@field:e_2(name = "result") val result: Result_detail)
