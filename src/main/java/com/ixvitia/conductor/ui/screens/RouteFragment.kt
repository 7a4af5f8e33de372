package com.ixvitia.conductor.ui.screens

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.ixvitia.conductor.R
import com.ixvitia.conductor.kxt.FragmentHelper.hideKeyboard
import com.ixvitia.conductor.viewmodel.RouteViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Map of the trip's route with the bus at its last known position. The view model fetches the
 * route again every 30 seconds, and every new route redraws the map with the bus where it is then.
 */
@AndroidEntryPoint
class RouteFragment : Hilt_RouteFragment(), OnMapReadyCallback {

    override val viewModel: RouteViewModel by viewModels()

    private var map: GoogleMap? = null
    private var route: List<LatLng> = emptyList()

    override fun inflateLayout(): Int = R.layout.fragment_route

    override fun isFullScreen(): Boolean = false

    override fun navigationDrawerEnabled(): Boolean = false

    override fun floatingActionButtonRequired(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The route is kept, so it is drawn also when it comes before the map is ready.
        viewModel.polyline.observe(viewLifecycleOwner) {
            // Null points are dropped and a null list becomes empty, so drawing never sees null.
            route = it?.filterNotNull() ?: emptyList()
            drawRoute()
        }
        // The map is put into its container once; after a view recreation the child fragment
        // manager gives the same map fragment back.
        val mapFragment: SupportMapFragment = childFragmentManager.findFragmentById(R.id.map_container) as? SupportMapFragment
                ?: SupportMapFragment.newInstance().also {
                    childFragmentManager.beginTransaction().replace(R.id.map_container, it).commit()
                }
        // onMapReady stores the map and draws whatever route has already arrived.
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        drawRoute()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    override fun onDestroyView() {
        // The map belongs to the destroyed view. Clearing it stops drawRoute from using it until
        // the next onMapReady.
        map = null
        super.onDestroyView()
    }

    private fun drawRoute() {
        // Nothing is drawn until onMapReady sets the map. The route observer may fire before that,
        // and the kept route is drawn later.
        val googleMap = map ?: return
        // Every draw starts from a clean map, so a new route replaces the old polyline and marker
        // instead of adding to them.
        googleMap.clear()
        if (route.isNotEmpty()) {
            googleMap.addPolyline(PolylineOptions().addAll(route).color(Color.BLUE).width(8f))
        }
        val location = viewModel.getLastKnownLocation()
        val latitude = location.latitude
        val longitude = location.longitude
        // The marker and camera need both coordinates. With either missing, the camera falls back
        // to the route's start.
        if (latitude != null && longitude != null) {
            val bus = LatLng(latitude.toDouble(), longitude.toDouble())
            googleMap.addMarker(MarkerOptions().position(bus).title(viewModel.tripDetails()?.busNumber))
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(bus, 15f))
        } else if (route.isNotEmpty()) {
            // Without a position of the bus the map starts at the beginning of the route.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(route[0], 15f))
        }
    }
}
