package tj.teztar.deliver.ui.home

import androidx.lifecycle.lifecycleScope
import app.collectors.LocationCollector
import kotlinx.coroutines.launch

// Collects the location client's updates into the fragment
fun HomeFragment.initLocationTracking() {
    lifecycleScope.launch {
        // Interval is 5000 ms; collection ends when lifecycleScope is cancelled.
        locationClient.getLocationUpdates(5000L)
            .collect(LocationCollector(this@initLocationTracking, 1, this))
    }
}
