// Stand-in for the card-scan library's scan-screen base (not served).
package scan

import scanbase.CardScanBaseActivity

abstract class ScanFragment : CardScanBaseActivity()
