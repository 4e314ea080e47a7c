/*
 * Builds the rows of the graph-plot picker for GraphsFragment and applies the chosen plots'
 * styling and axis labels to the fragment's graph views. The user's selection is stored as one
 * preference string of "|"-separated keys: a bare key such as "temperature" names a forecast
 * graph, and "key:providerId" names a station graph. saveGraphType, clearGraphType and
 * updateGraphId edit that string, and buildPlots reads it back. buildPlots first rebuilds
 * selectedPlots from the saved keys, giving out legend colours in order, then fills otherPlots
 * with the remaining graphs using the first unselected station provider per key. getInstance
 * returns one cached object, so providersByType, the providers' selected flags and graphIdByKey
 * carry over between calls, and fragment must be set before buildPlots runs.
 */
package au.com.alnelin.features.graphs

import android.content.Context
import android.graphics.Color
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.model.Graph
import com.alnelin.api.enums.ObservationalGraphType
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphProvider
import timber.log.Timber

class GraphsPlotData(context: Context, preferenceService: PreferenceService) {
	/**
	 * Keys of every graph the fragment offers. Each buildPlots call replaces it, and saveGraphType
	 * passes it back in when it rebuilds.
	 */
	var graphIds: List<String> = emptyList()
	internal val preferences: PreferenceService = preferenceService
	/**
	 * Supplies graph lookups, receives requests for observational graphs and owns the views.
	 * buildPlots dereferences it with !! while it reads saved plots and other plots.
	 */
	var fragment: GraphsFragment? = null
	/**
	 * Station providers grouped by graph key prefix. buildPlots replaces it only when
	 * resetProviders is true. Each provider's selected flag marks a station that already has a
	 * selected plot, and the other-plots loop skips such stations.
	 */
	var providersByType: LinkedHashMap<String, List<StationProvider>>? = null
	/**
	 * Plots the user has chosen, keyed by graph id, with the header row stored under PLOT_Z.
	 * mutableMapOf keeps insertion order, so this order is the display order.
	 */
	private val selectedPlots: MutableMap<String, GraphPlot> = mutableMapOf()
	/**
	 * Unselected plots for the second section, with its header stored under PLOT_X or PLOT_Y.
	 */
	private val otherPlots: MutableMap<String, GraphPlot> = mutableMapOf()
	/**
	 * Parallel to legendLabels. The same index gives a plot both its colour int and its colour
	 * name.
	 */
	private val legendColors: MutableList<Int> = mutableListOf()
	private val legendLabels: MutableList<String> = mutableListOf()
	// Graph key prefix -> chosen observational graph id (<graphKey>:<providerId>)
	internal val graphIdByKey: MutableMap<String, String> = HashMap()

	/**
	 * The context is used only here, to read legend colours and labels from resources.
	 */
	init {
		loadLegend(context)
	}

	/**
	 * One row of the picker. It is either a section header (header, title, expanded) or a plot
	 * with its colour and station details.
	 */
	class GraphPlot {
		var selected = false
		/**
		 * For a station plot this is "<graphKey>:<providerId>", for example "rainfall:1234". For a
		 * forecast plot it is the bare key.
		 */
		var graphId: String? = null
		var providerId: String? = null //for real time graphs this is the observations station provider ID
		var subtitle: String? = null
		var color: Int = 0
		var colorLabel: String? = null
		var name: String? = null
		var stationLabel: String? = null
		/**
		 * Set true on every restored and station plot built here. The styling step reads it for
		 * wind, rainfall and temperature to choose renderers.
		 */
		var forecast: Boolean = false
		var title: String? = null
		var observationalType: ObservationalGraphType? = null
		var header: Boolean = false
		var expanded: Boolean = false
		/** A station (real-time) plot rather than a forecast one. */
		val isObservational: Boolean
			get() = observationalType != null
	}

	/**
	 * Returns the selected plots (header first) followed by the other plots. When fragment is set,
	 * it also rewrites fragment.graphPlotList, hands the styled graphs to the views and sets both
	 * axis labels.
	 */
	fun buildPlots(
		plotDataGraphIds: List<String>,
		providers: LinkedHashMap<String, List<StationProvider>>?,
		resetProviders: Boolean,
		addFavourites: Boolean,
		onLogin: Boolean,
	): ArrayList<GraphPlot> {
		//First just setup providers and related stuff.
		this.graphIds = plotDataGraphIds
		// Set only when saved plots are restored. It decides whether the second section is titled
		// "More Plots" or "Graph Plots".
		var hasSavedGraph = false

		// When resetProviders is false, the existing provider list, its selected flags and
		// graphIdByKey are kept. This lets rebuilds after saveGraphType keep the same station
		// choices.
		if (resetProviders) {
			providersByType = providers
			graphIdByKey.clear()
		}

		//Clear existing plot data
		selectedPlots.clear()
		otherPlots.clear()

		//First, load any saved preferences.
		var preferredPlots: String? = preferences.getStringOrDefault(KEY_GRAPHS_PLOT, null)

		// Seeds a default selection only when nothing is saved. For example, if the first
		// temperature provider has id 1234, it stores "temperature|temperature:1234".
		// providersByType must be non-null on this path.
		if (!onLogin && addFavourites && preferredPlots.isNullOrEmpty()) {
			// Default: temperature forecast plus the first temperature station provider
			if (providersByType!!.containsKey("temperature")) {
				val graphProviderList = providersByType!!["temperature"]!!
				preferredPlots = "temperature|temperature:" + graphProviderList[0].id
			} else {
				preferredPlots = "temperature"
			}
			// The default is stored so that later rebuilds and edits find a saved string.
			preferences.putString(KEY_GRAPHS_PLOT, preferredPlots)
		}

		//Configure graph plot style (legend)
		val labels = this.legendLabels
		// c indexes both legend lists and advances once per selected plot. The third selected plot
		// therefore gets legendColors[2] and legendLabels[2].
		val tcolors = this.legendColors

		//First let's re-create similar to what has been saved to preferences.
		var c = 0

		// When onLogin is true, saved plots are not restored. Only the second section is built,
		// under the "Graph Plots" header.
		if (!onLogin && !preferredPlots.isNullOrEmpty()) {
			hasSavedGraph = true
			val plotTmp = GraphPlot()
			plotTmp.title = "Graph Plots"
			plotTmp.header = true
			plotTmp.expanded = true
			// The header goes in first so that it leads the returned list.
			selectedPlots[PLOT_Z] = plotTmp

			//Loop through each saved plot.
			for (graphKey in preferredPlots.split("|")) {
				// Either the graph is a forecast one and key is in graph ID map, or it's
				// an observation (real time), so we're going to try and connect a provider
				val jsonObject = fragment!!.getGraphById(graphKey)
				if (jsonObject != null) {
					val plotTmp = GraphPlot()
					plotTmp.graphId = jsonObject.id
					plotTmp.name = jsonObject.name

					//see if it's connected to a provider
					val observationalGraphProvider = jsonObject.provider

					// A graph with a provider is a station graph. Its provider id is matched
					// against the current location's providers.
					if (observationalGraphProvider != null) {
						val providerId = observationalGraphProvider.id //e.g. provider ID at the time of obs
						// For example, "rainfall:1234" gives "rainfall".
						val providerType = graphKey.split(":")[0] //e.g. like forecast graph key (rainfall etc.)
						//get a list of providers based on this key
						val graphProviderList = providersByType!![providerType]
						if (graphProviderList != null) {
							//Mark the matching provider as selected
							for (provider in graphProviderList) {
								if (provider.id == providerId) {
									// Marking the station selected stops the other-plots loop
									// below from offering it again.
									provider.selected = true
								}
							}
						}

						plotTmp.subtitle = observationalGraphProvider.name

						plotTmp.forecast = true
						plotTmp.observationalType = observationalType(jsonObject.id)
						val gp = findProvider(observationalGraphProvider.id, graphKey)

						// stationLabel holds the provider's distance. It is empty when the
						// provider is not in the current list.
						plotTmp.stationLabel = (if (gp != null) "" + gp.distance else "")
						plotTmp.providerId = "" + observationalGraphProvider.id
					}

					//Value color/label based on graph/plot.
					plotTmp.color = tcolors[c]
					plotTmp.colorLabel = labels[c]
					c++

					plotTmp.selected = true
					selectedPlots[jsonObject.id] = plotTmp
				} else {
					// This isn't a forecast or global graph it's (probably) an observation graph
					// See if we can link it to a provider, if we can, load it. If not, fall back
					// to the first unselected observation provider in the list.
					if (graphKey.compareTo("swell-period", ignoreCase = true) == 0 || graphKey.compareTo(
							"tides",
							ignoreCase = true
						) == 0 || !graphKey.contains(":")
					) {
						val freePlotTmp = GraphPlot()
						freePlotTmp.graphId = graphKey
						// The display name comes from the bare key. Unknown keys fall back to the
						// temperature name.
						freePlotTmp.name = when (graphKey) {
							"apparent-temperature" -> "ForecastGraphType.APPARENT_TEMPERATURE"
							"cloud" -> "ForecastGraphType.CLOUD"
							"delta-t" -> "ForecastGraphType.DELTA_T"
							"dewpoint" -> "ForecastGraphType.DEW_POINT"
							"humidity" -> "ObservationalGraphType.HUMIDITY"
							"pressure" -> "ForecastGraphType.PRESSURE"
							"rainfall" -> "ForecastGraphType.RAINFALL"
							"rainfallprobability" -> "ForecastGraphType.RAINFALL_PROBABILITY"
							"swell-height" -> "Swell Height/Direction Forecast"
							"swell-period" -> "Swell Period Forecast"
							"temperature" -> "ForecastGraphType.TEMPERATURE"
							"tides" -> "Tide Height"
							"uv" -> "ForecastGraphType.UV"
							"wind" -> "ForecastGraphType.WIND"
							"wind-gust" -> "ObservationalGraphType.WIND_GUST"
							else -> "ForecastGraphType.TEMPERATURE"
						}
						freePlotTmp.subtitle = "Plot unavailable at this location."
						freePlotTmp.forecast = true
						freePlotTmp.color = tcolors[c]
						freePlotTmp.colorLabel = labels[c]
						c++
						freePlotTmp.selected = true
						selectedPlots[graphKey] = freePlotTmp
					} else {
						//try to connect provider to this graph
						val parts = graphKey.split(":")
						val graphKeyPrefix = parts[0] //e.g. rainfall, pressure (same as json for forecast graphs)
						val providerId = parts[1] //e.g. 1234

						var providerExistsInLocation = false
						// This uses the providers argument rather than providersByType.
						var providerToUse: String = providerId
						if (providers != null) {
							val theProviders: List<StationProvider>? = providers[graphKeyPrefix]
							if (theProviders != null) {
								var existingProvider = theProviders.firstOrNull {
									// A non-numeric id after the colon makes toInt throw
									// NumberFormatException.
									it.id == providerId.toInt()
								}
								if (existingProvider == null) {
									// If the saved station is absent at this location, the first
									// unselected provider for the key is requested instead. The
									// request is still made under the original graphKey.
									existingProvider = theProviders.firstOrNull { !it.selected }
									if (existingProvider != null) {
										providerToUse = existingProvider.id.toString()
										providerExistsInLocation = true
									}
								} else {
									providerExistsInLocation = true
								}
							}
						}

						// Nothing is requested when the key has no providers here or every
						// provider is selected. The last argument is true here and false in the
						// other-plots loop.
						if (providerExistsInLocation) {
							fragment!!.requestObservationalGraph(
								graphKey,
								providerToUse,
								observationalType(
									graphKey
								),
								true,
							)
						}
					}
				}
			}
		}

		// After the loop, c points one past the last colour used. If all ten were used, it steps
		// back to the last one. For example, with 2 saved plots every other plot shares
		// legendColors[2], and with 10 saved plots c goes from 10 to 9.
		if (c >= tcolors.size) {
			c--
		}
		val tcolor = tcolors[c]
		val tlabel = labels[c]

		//Create plot list 2.
		val fp = GraphPlot()
		fp.header = true
		// The "More Plots" section starts collapsed whenever a saved selection exists.
		if (hasSavedGraph) {
			fp.title = "More Plots"
			fp.expanded = false
			otherPlots[PLOT_Y] = fp
		} else {
			fp.title = "Graph Plots"
			otherPlots[PLOT_X] = fp
		}

		// Load other graph plots
		for (graphKey in this.graphIds) { //e.g. rainfall, pressure
			val jsonObject = fragment!!.getGraphById(graphKey)
			var observation: ObservationalGraphProvider? = null
			if (jsonObject != null) {
				observation = jsonObject.provider
			}

			// Forecast graphs that are not already selected get the shared next colour. colorLabel
			// is not set for them.
			if (jsonObject != null && observation == null && !selectedPlots.containsKey(graphKey)) {
				val plotTmp = GraphPlot()
				plotTmp.graphId = jsonObject.id
				plotTmp.name = jsonObject.name
				plotTmp.selected = false
				plotTmp.color = tcolor
				otherPlots[jsonObject.id] = plotTmp
			} else {
				if (observation != null) { //e.g. a real time provider, now look to see if this is to be included or not.
					var tprovider: StationProvider? = null
					val parts = graphKey.split(":")
					val graphKeyPrefix = parts[0] //e.g. rainfall, pressure
					val providersList: List<StationProvider>? = providersByType!![graphKeyPrefix]

					if (providersList != null) {
						//Find the first provider we haven't already used
						for (p in providersList) {
							if (p.selected) { //don't duplicate plots....
								continue
							}
							tprovider = p
							break
						}
					}
					// graphIdByKey remembers which station was offered for each key prefix, and it
					// survives rebuilds unless resetProviders is true.
					val isSet = graphIdByKey.containsKey(graphKeyPrefix)
					val graphId = graphIdByKey[graphKeyPrefix]
					// If every provider for this key is already selected, or none exist, the graph
					// gets no row.
					if (tprovider == null) {
						continue
					}

					val prefix = graphKeyPrefix + ":" + tprovider.id
					// If a different station was recorded earlier, no row is added and this
					// provider's list entry is reordered instead. For example, with
					// "rainfall:1111" recorded and 2222 now first unselected, "rainfall:2222"
					// differs, so no row is added.
					if (isSet && !graphId.equals(prefix, ignoreCase = true)) {
						// Another provider is already set for this key
						moveProviderToFront(tprovider.id, graphKey)
					} else {
						// If the graph is loaded, a row is added; otherwise it is requested with
						// false as the last argument.
						val graph = fragment!!.getGraphById(prefix)
						if (graph != null) {
							val plotTmp = GraphPlot()
							plotTmp.graphId = prefix
							plotTmp.providerId = ("" + tprovider.id)
							plotTmp.subtitle = tprovider.name
							plotTmp.name = graph.name
							plotTmp.stationLabel = "" + tprovider.distance
							plotTmp.color = tcolor
							plotTmp.colorLabel = tlabel
							plotTmp.selected = false
							plotTmp.forecast = true
							plotTmp.observationalType = observationalType(prefix)

							otherPlots[prefix] = plotTmp
						} else {
							fragment!!.requestObservationalGraph(
								prefix,
								("" + tprovider.id),
								observationalType(
									graphKey
								),
								false,
							)
						}
						// The prefix is recorded whether the graph was loaded or only requested.
						graphIdByKey[graphKeyPrefix] = prefix
					}
				}
			}
		}

		// At this point the list holds only the selected plots, header first.
		val list = ArrayList<GraphPlot>(selectedPlots.values)

		val d: GraphsFragment? = fragment

		if (d != null) {
			val tgs = d.graphsById
			val graphs = ArrayList<Graph>()
			val mainAxis: MutableMap<String, String> = LinkedHashMap()
			val subAxis: MutableMap<String, String> = LinkedHashMap()
			// The fragment's plot list is cleared and refilled with only the plots that are
			// actually drawn below.
			val pendingPlots = d.graphPlotList

			pendingPlots.clear()

			// New axis keys alternate between the main axis and the sub axis, main first
			var next: Boolean = true

			//Loop through each graph based on user's graph selection.
			for (p in list) {
				val graphId = p.graphId
				if (graphId == null) continue
				// Header rows have no graph behind them and are skipped.
				if (graphId.compareTo(PLOT_Z, ignoreCase = true) == 0) continue
				if (graphId.compareTo(PLOT_X, ignoreCase = true) == 0) continue
				// Placeholder rows and graphs not yet loaded are not in graphsById, so they are
				// not drawn.
				if (!tgs.containsKey(graphId)) continue

				val parts = graphId.split(":")
				val graphKeyPrefix = parts[0] //e.g. rainfall, pressure

				val g = tgs[graphId]
				// Only the first series is restyled. A graph without a series config is still
				// drawn, but with its own styling.
				if (g != null && g.hasSeriesConfig()) {
					//Set series colors based on user's selection
					when (graphKeyPrefix) {
						"pressure" -> {
							g.dataConfig.series[0].config.setLineRenderer("StraightLineRenderer")
							g.dataConfig.series[0].config.setPointFormatter("PointFormatterCircleForObservational")
							g.dataConfig.series[0].config.setColor(p.colorLabel)
							g.setFillColor(p.color)
							g.setOutlineColor(p.color)
							g.setFillColorForHighLight(Color.WHITE)
							g.setOutlineColorForHighLight(p.color)
						}

						"apparent-temperature", "wind-gust", "cloud", "humidity", "dewpoint", "delta-t" -> {
							g.dataConfig.series[0].config.setColor(p.colorLabel)
							g.dataConfig.series[0].config.setPointFormatter("PointFormatterCircleForForecast")
							g.setFillColor(p.color)
							g.setOutlineColor(p.color)
							g.setFillColorForHighLight(Color.WHITE)
							g.setOutlineColorForHighLight(p.color)
						}

						"uv" -> {
							g.dataConfig.series[0].config.setColor(p.colorLabel)
							g.dataConfig.series[0].config.setLineRenderer("CurvedLineRendererUV")
							g.dataConfig.series[0].config.setLineWidth(2)
							g.setFillColor(p.color)
							g.setOutlineColor(p.color)
							g.setFillColorForHighLight(Color.WHITE)
							g.setOutlineColorForHighLight(p.color)
						}

						"wind" -> {
							// For wind, the forecast flag switches between the direction-point
							// style with transparent highlights and the observational style.
							if (p.forecast) {
								g.dataConfig.series[0].config.setLineRenderer("StraightLineRenderer")
								g.dataConfig.series[0].config.setColor(p.colorLabel)
								g.dataConfig.series[0].config.setPointRenderer("")
								g.dataConfig.series[0].config.setPointFormatter("DirectionPointFormatter")
								g.setFillColorForHighLight(Color.TRANSPARENT)
								g.setOutlineColorForHighLight(Color.TRANSPARENT)
							} else {
								g.dataConfig.series[0].config.setLineRenderer("StraightLineRenderer")
								g.dataConfig.series[0].config.setPointFormatter("PointFormatterCircleForObservational")
								g.dataConfig.series[0].config.setPointFormatter("DirectionPointFormatter")
								g.dataConfig.series[0].config.setColor(p.colorLabel)
								g.setOutlineColor(p.color)
								g.setFillColorForHighLight(Color.WHITE)
								g.setOutlineColorForHighLight(Color.WHITE)
							}
						}

						TIDES_CHART_KEY -> {
							g.dataConfig.series[0].config.setColor(p.colorLabel)
							g.setFillColor(p.color)
							g.setOutlineColor(p.color)
							g.setFillColorForHighLight(Color.WHITE)
							g.setOutlineColorForHighLight(p.color)
						}

						"rainfall" -> {
							// For rainfall, a plot whose forecast flag is false gets the curved
							// line. Every plot built in this class has the flag set true, so it
							// gets the bar renderer.
							if (!p.forecast) {
								g.dataConfig.series[0].config.setLineRenderer("CurvedLineRenderer")
								g.dataConfig.series[0].config.setColor(p.colorLabel)
								g.dataConfig.series[0].config.setLineWidth(2)
								g.dataConfig.series[0].config.setPointFormatter("PointFormatterRainfallForecast")
							} else {
								g.dataConfig.series[0].config.setLineRenderer("BarLineRenderer")
								g.dataConfig.series[0].config.setPointFormatter("PointFormatterCircleForObservational")
								g.dataConfig.series[0].config.setColor(p.colorLabel)
							}
							g.setFillColor(p.color)
							g.setOutlineColor(p.color)
							g.setFillColorForHighLight(Color.WHITE)
							g.setOutlineColorForHighLight(p.color)
						}

						"temperature" -> {
							if (!p.forecast) {
								g.dataConfig.series[0].config.setColor(p.colorLabel)
								g.dataConfig.series[0].config.setLineRenderer("StraightLineRenderer")
								g.dataConfig.series[0].config.setPointFormatter("PointFormatterCircleForObservational")
							} else {
								g.dataConfig.series[0].config.setLineRenderer("StraightLineRenderer")
								g.dataConfig.series[0].config.setPointFormatter("PointFormatterCircleForForecast")
								g.dataConfig.series[0].config.setColor(p.colorLabel)
							}
							g.setFillColor(p.color)
							g.setOutlineColor(p.color)
							g.setFillColorForHighLight(Color.WHITE)
							g.setOutlineColorForHighLight(p.color)
						}

						"swell-height" -> {
							g.dataConfig.series[0].config.setPointFormatter("PointFormatterSwellHeight")
							g.dataConfig.series[0].config.setColor(p.colorLabel)
							g.setFillColor(p.color)
							g.setOutlineColor(p.color)
							g.setFillColorForHighLight(Color.WHITE)
							g.setOutlineColorForHighLight(p.color)
						}

						"swell-period" -> {
							g.dataConfig.series[0].config.setPointRenderer("SwellPeriodPointFormatter")
							g.dataConfig.series[0].config.setColor(p.colorLabel)
							g.setFillColor(Color.WHITE)
							g.setOutlineColor(p.color)
							g.setFillColorForHighLight(Color.WHITE)
							g.setOutlineColorForHighLight(p.color)
						}
					}
				}
				if (g != null) {
					graphs.add(g)
				}
				// pendingPlots ends up in the same order as graphs, one entry per drawn plot.
				pendingPlots.add(p)

				// Temperature, feels-like temperature and dew point share the "temperature" axis
				// key, so they occupy one axis slot.
				var checkKey = graphId.split(":")[0]
				if (checkKey.compareTo("temperature", ignoreCase = true) == 0 || checkKey.compareTo("apparent-temperature", ignoreCase = true) == 0 || checkKey.compareTo("dewpoint", ignoreCase = true) == 0) {
					checkKey = "temperature" //Ensure they're all on the same axis
				}

				//next to specify if to use y axis or y2 axis for a specific graph
				if (checkKey.compareTo("rainfall", ignoreCase = true) == 0) {
					if (p.graphId != null && p.graphId!!.contains(":")) {
						checkKey = "cz" //custom amount axis
					}
				}

				// Each new axis key alternates between main and sub, starting with main. For
				// example, temperature, rainfall and wind give main = temperature and wind, and
				// sub = rainfall.
				if (!mainAxis.containsKey(checkKey) && !subAxis.containsKey(checkKey)) {
					if (next) {
						mainAxis[checkKey] = axisLabel(checkKey)
						next = false
					} else {
						subAxis[checkKey] = axisLabel(checkKey)
						next = true
					}
				}
			}

			//Now draw the graphs.
			val forecast = d.forecast
			// A missing forecast passes null days to the graph view.
			val forecastDays = forecast?.days?.toList()

			val binding = d.binding
			// The binding is asserted non-null, so this step needs the fragment's view to exist.
			binding!!.layoutGraph.weatherGraph.setGraphData(graphs, forecastDays, true)
			binding.layoutGraph.genericGraphLabels.setGraphData(graphs)

			d.refreshGraphs(true)

			//Update axis label
			var first = true
			var total = 0
			if (!mainAxis.isEmpty()) {
				val mainLabel = StringBuilder()
				for (label in mainAxis.values) {
					if (!first) {
						mainLabel.append(" | ")
					}
					mainLabel.append(label)
					first = false
					total++
					if (total >= 2) break
				}
				binding.layoutGraph.mainAxisLabel.setText(mainLabel.toString())
			} else {
				binding.layoutGraph.mainAxisLabel.setText("")
			}

			//sub axis
			first = true
			total = 0
			if (!subAxis.isEmpty()) {
				val sublabels = StringBuilder()
				for (label in subAxis.values) {
					if (!first) {
						sublabels.append(" | ")
					}
					sublabels.append(label)
					first = false
					total++
					if (total >= 2) break
				}
				binding.layoutGraph.subAxisLabel.setText(sublabels.toString())
			} else {
				binding.layoutGraph.subAxisLabel.setText("")
			}


			// For premium accounts the progress indicator is hidden and the graph's scroll
			// listener is removed.
			if (SubscriptionStatus.isPremiumAccount()) {
				d.setProgressVisible(false)
				binding.layoutGraph.weatherGraph.setGraphScrollListener(null)
			}
		}

		// The other plots follow the selected ones in the order they were inserted.
		list.addAll(otherPlots.values)
		return list
	}

	/**
	 * Matches only the part before ":" against providersByType, which must be non-null. It returns
	 * null when the key or id is absent, and the first match otherwise.
	 */
	fun findProvider(providerId: Int, graphKeyPrefix: String): StationProvider? {
		val parts = graphKeyPrefix.split(":")
		val graphKey = parts[0] //e.g. rainfall, pressure
		val providersList: List<StationProvider>? = this.providersByType!![graphKey]
		if (providersList != null) {
			for (p in providersList) {
				if (providerId == p.id) {
					return p
				}
			}
		}
		return null
	}

	/**
	 * If msg equals none of the given provider ids, the saved entry equal to key is switched to
	 * the first provider whose "<prefix>:<id>" is not yet saved. For example, saved
	 * "temperature|rainfall:1111" with key "rainfall:1111", msg "1111" and providers 2222 and 3333
	 * becomes "temperature|rainfall:2222".
	 */
	fun updateGraphId(key: String?, msg: String, providers: List<ObservationalGraphProvider>) {
		var found = false
		for (provider in providers) {
			if (msg.equals("" + provider.id, ignoreCase = true)) {
				found = true
				break
			}
		}
		if (!found) {
			var plotsStored = preferences.getStringOrDefault(KEY_GRAPHS_PLOT, null)
			if (plotsStored == null) {
				plotsStored = ""
			}
			// key must be non-null whenever msg matches no provider.
			val query = key!!.split(":")[0]

			var newValue = ""
			var isFund = false
			for (provider in providers) { //try and find a provider that isn't plotted yet
				newValue = query + ":" + provider.id
				// Each saved "|"-separated entry is compared whole.
				if (!plotsStored.split("|").contains(newValue)) {
					isFund = true
					break
				}
			}

			// If every provider is already saved, or the list is empty, the stored string is left
			// unchanged.
			if (!isFund) return


			val newstored = preferences.getStringOrDefault(KEY_GRAPHS_PLOT, null)
			//don't remove existing plot, just change ID of station
			Timber.tag("GraphsPlotData").d("updateGraphId from $key to $newValue")
			Timber.tag("GraphsPlotData").d("GraphPlot before: $newstored")
			var s = StringBuilder()
			if (newstored != null) {
				val newstoredparts = newstored.split("|")
				var firstTime = true
				for (n in newstoredparts) {
					if (!firstTime) {
						s.append("|")
					}
					// Only entries equal to key, ignoring case, are replaced; every other entry
					// keeps its position.
					if (n.equals(key, ignoreCase = true)) {
						s.append(newValue)
					} else {
						s.append(n)
					}
					firstTime = false
				}
				preferences.putString(KEY_GRAPHS_PLOT, s.toString())
				Timber.tag("GraphsPlotData").d("GraphPlot after: $newstored")
			}
		}
	}

	/**
	 * Adds graphId to the saved string and rebuilds. It returns null instead when six or more
	 * plots are already selected; the header is excluded by the minus one. For example, with six
	 * plots, 6 >= 6 gives null.
	 */
	fun saveGraphType(graphId: String): ArrayList<GraphPlot>? {
		if (graphId.contains(":")) {
			val parts = graphId.split(":")
			val graphKey = parts[0]
			// Removing the recorded station lets the next rebuild record a fresh one for this key.
			graphIdByKey.remove(graphKey)
		}

		// A plot that is already selected is only rebuilt; the saved string is not changed.
		if (selectedPlots.containsKey(graphId)) {
			//Already plotted
			return buildPlots(this.graphIds, this.providersByType, false, false, false)
		} else if ((selectedPlots.size - 1) >= 6) {
			return null
		}

		//Add to preferences.
		val tplots = preferences.getStringOrDefault(KEY_GRAPHS_PLOT, null)

		var tmp: String
		if (tplots == null || tplots.isEmpty()) { //first time only ever
			tmp = graphId
		} else {
			tmp = tplots + "|" + graphId
			//Make sure we don't have duplicates.
			for (t in tplots.split("|")) {
				if (t.equals(graphId, ignoreCase = true)) {
					tmp = tplots
					break
				}
			}
		}

		preferences.putString(KEY_GRAPHS_PLOT, tmp)
		return buildPlots(this.graphIds, this.providersByType, false, false, false)
	}

	/**
	 * Removes every saved entry equal to graphId, ignoring case, and writes an empty string when
	 * none remain. It does not rebuild; callers must call buildPlots afterwards.
	 */
	fun clearGraphType(graphId: String) {
		//shared preference
		val plots = preferences.getStringOrDefault(KEY_GRAPHS_PLOT, null)
		var saved: String? = ""
		var tmp = if ((plots == null) || plots.isEmpty()) "" else plots

		for (p in tmp.split("|")) {
			if (p.equals("" + graphId, ignoreCase = true)) continue

			if (saved!!.isEmpty()) {
				saved = "" + p
			} else {
				saved = saved + "|" + p
			}
		}
		preferences.putString(KEY_GRAPHS_PLOT, saved)
	}

	/**
	 * Each list gets ten entries. buildPlots indexes both with the same c, so the two lists must
	 * stay the same length and in matching order.
	 */
	internal fun loadLegend(context: Context) {
		this.legendColors.clear()
		this.legendColors.add(context.resources.getColor(R.color.graph_legend_color_1, null))
		this.legendColors.add(context.resources.getColor(R.color.graph_legend_color_2, null))
		this.legendColors.add(context.resources.getColor(R.color.graph_legend_color_3, null))
		this.legendColors.add(context.resources.getColor(R.color.graph_legend_color_4, null))
		this.legendColors.add(context.resources.getColor(R.color.graph_legend_color_5, null))
		this.legendColors.add(context.resources.getColor(R.color.graph_legend_color_6, null))
		this.legendColors.add(context.resources.getColor(R.color.graph_legend_color_7, null))
		this.legendColors.add(context.resources.getColor(R.color.graph_legend_color_7, null))
		this.legendColors.add(context.resources.getColor(R.color.graph_legend_color_9, null))
		this.legendColors.add(context.resources.getColor(R.color.graph_legend_color_10, null))

		this.legendLabels.clear()
		this.legendLabels.add(context.resources.getString(R.string.graph_legend_color_1))
		this.legendLabels.add(context.resources.getString(R.string.graph_legend_color_2))
		this.legendLabels.add(context.resources.getString(R.string.graph_legend_color_3))
		this.legendLabels.add(context.resources.getString(R.string.graph_legend_color_4))
		this.legendLabels.add(context.resources.getString(R.string.graph_legend_color_5))
		this.legendLabels.add(context.resources.getString(R.string.graph_legend_color_6))
		this.legendLabels.add(context.resources.getString(R.string.graph_legend_color_7))
		this.legendLabels.add(context.resources.getString(R.string.graph_legend_color_7))
		this.legendLabels.add(context.resources.getString(R.string.graph_legend_color_9))
		this.legendLabels.add(context.resources.getString(R.string.graph_legend_color_10))
	}

	/**
	 * Marks the given provider, and every provider not in the saved plots, as unselected,
	 * and moves the given provider to the front of a copy of the provider list for this graph key.
	 */
	internal fun moveProviderToFront(providerId: Int, graphKeyPrefix: String) {
		val parts = graphKeyPrefix.split(":")
		val graphKey = parts[0] //e.g. rainfall, pressure
		val graphProviders = providersByType?.get(graphKey)
		val providersList: ArrayList<StationProvider>? =
			if (graphProviders != null) ArrayList<StationProvider>(graphProviders) else null

		var indexToMove = -1
		var providerToMove: StationProvider? = null

		// The default "" means no saved entry matches, so every provider in the list is marked
		// unselected.
		val currentProviders: String? = preferences.getStringOrDefault(KEY_GRAPHS_PLOT, "")

		if (providersList != null) {
			var index = 0
			for (s in providersList) {
				val gid = graphKey + ":" + s.id
				// The copied list holds the same provider objects as providersByType, so these
				// selected flags are visible to later rebuilds.
				if (s.id == providerId || !(currentProviders ?: "").split("|").contains(gid)) {
					//must be unselected
					s.selected = false
					if (s.id == providerId && indexToMove == -1) {
						indexToMove = index
						providerToMove = s
					}
				}
				index++
			}
			//remove from current position
			if (indexToMove != -1 && providerToMove != null) {
				providersList.removeAt(indexToMove)

				//Add in the correct position.

				providersList.add(0, providerToMove)
			}
		}
	}

	/**
	 * Turns the saved string into readable titles. For example, "temperature|rainfall:1234" gives
	 * "Temperature Forecast, Rainfall Real-Time", and an empty or missing value gives "none".
	 */
	fun describePlots(): String {
		//shared preference
		val plots = preferences.getStringOrDefault(KEY_GRAPHS_PLOT, null)
		var tmp: String
		if (plots == null || plots.isEmpty()) {
			tmp = "none"
		} else {
			tmp = ""
			var first = true
			val tparts = plots.split("|")
			for (p in tparts) {
				if (!first) {
					tmp = "$tmp, "
				}
				if (p.contains(":")) {
					tmp = tmp + realTimeTitle(p)
				} else {
					tmp = tmp + forecastTitle(p)
				}
				first = false
			}
		}
		return tmp
	}

	companion object {
		/**
		 * These three header keys differ from each other and from any graph key, so header rows
		 * never collide with plot rows.
		 */
		private const val PLOT_Z = "z"
		private const val PLOT_Y = "Z"
		private const val PLOT_X = "X"
		private const val KEY_GRAPHS_PLOT = "graphs_plot"

		private const val TIDES_CHART_KEY = "tides"

		/**
		 * The first call's context and service are kept; arguments passed to later calls are
		 * ignored.
		 */
		private var instance: GraphsPlotData? = null

		@JvmStatic
		fun getInstance(context: Context, service: PreferenceService):GraphsPlotData {
			if (instance != null) {
				return instance!!
			} else {
				instance = GraphsPlotData(context, service)
				return instance!!
			}
		}

		/**
		 * Unknown keys give an empty label. buildPlots passes the merged "temperature" key and
		 * "cz" for station rainfall.
		 */
		fun axisLabel(key: String): String {
			var name: String

			when (key) {
				"temperature", "apparent-temperature", "dew-point" ->  name ="Temperature"
				"rainfall" -> name ="Rain Probability"
				"cloud" -> name ="Cloud Cover"
				"cz" -> name ="Rain Amount"
				"wind" -> name ="Wind Speed"
				"wind-gust" -> name ="Wind Speed"
				"pressure" -> name ="Pressure"
				"humidity" -> name ="Humidity"
				"delta-t" ->name =  "Delta-T"
				"dewpoint" -> name = "Temperature"
				"swell-height" ->name =  "Swell Height"
				"swell-period" -> name ="Swell Period"
				"uv" -> name ="UV Index"
				"rainfallprobability" -> name ="Rain Amount"
				"tides" -> name ="Tide Height"
				else -> name = ""
			}

			return name
		}

		/**
		 * Takes a bare forecast key; unknown keys give "".
		 */
		fun forecastTitle(forecastRef: String): String {
			val forecastName: String?
			when (forecastRef) {
				TIDES_CHART_KEY -> {
					forecastName = "Tide Height Forecast"
				}

				"wind-gust" -> forecastName = "Wind Gust Forecast"
				"rainfall", "rainfallprobability" -> forecastName = "Rainfall Probability Forecast"

				"temperature" -> forecastName = "Temperature Forecast"
				"apparent-temperature" -> forecastName = "Feels Like Temperature Forecast"

				"dewpoint" -> forecastName = "Dew Point Forecast"
				"delta-t" -> forecastName = "Delta-T Forecast"

				"pressure" -> forecastName = "Pressure Forecast"

				"cloud" -> forecastName = "Cloud Cover Forecast"

				"uv" -> forecastName = "UV"

				"swell-height" -> forecastName = "Swell Height/Direction Forecast"

				"swell-period" -> forecastName = "Swell Period Forecast"

				"wind" -> forecastName = "Wind Forecast"

				"humidity" -> forecastName = "Humidity Forecast"

				else -> forecastName = ""
			}
			return forecastName
		}

		/**
		 * Only the part before ":" picks the title, so "wind:42" gives "Wind Real-Time". Unknown
		 * prefixes give "".
		 */
		fun realTimeTitle(name: String): String {
			var tt = name
			val tparts = tt.split(":")
			tt = tparts[0]

			val it: String?
			when (tt) {
				"apparent-temperature" -> it = "Feels Like Temperature Real-Time"

				"temperature" -> it = "Temperature Real-Time"

				"cloud" -> it = "Cloud Cover Real-Time"

				"pressure" -> it = "Pressure Real-Time"

				"rainfall" -> it = "Rainfall Real-Time"

				"dew-point", "dewpoint" -> it = "Dew Point Real-Time"

				"wind-gust" -> it = "Wind Gust Real-Time"

				"wind" -> it = "Wind Real-Time"

				"humidity" -> it = "Humidity Real-Time"

				"delta-t" -> it = "Delta-T Real-Time"

				else -> it = ""
			}

			return it
		}

		/**
		 * Uses the part before ":". Unknown prefixes such as "uv:12" fall back to TEMPERATURE.
		 */
		fun observationalType(key: String): ObservationalGraphType {
			val parts = key.split(":")
			val queryKey = parts[0]
			return when (queryKey) {
				"temperature" -> ObservationalGraphType.TEMPERATURE
				"apparent-temperature" -> ObservationalGraphType.APPARENT_TEMPERATURE

				"dewpoint" -> ObservationalGraphType.DEW_POINT
				"pressure" -> ObservationalGraphType.PRESSURE

				"cloud" -> ObservationalGraphType.CLOUD

				"wind" -> ObservationalGraphType.WIND

				"wind-gust" -> ObservationalGraphType.WIND_GUST

				"rainfall" -> ObservationalGraphType.RAINFALL
				"delta-t" -> ObservationalGraphType.DELTA_T
				"humidity" -> ObservationalGraphType.HUMIDITY

				else -> ObservationalGraphType.TEMPERATURE
			}
		}

		/**
		 * Runs its body at most once per preference store. The first call clears the saved plots
		 * and writes a marker, so the next buildPlots that has addFavourites set seeds the default
		 * selection.
		 */
		fun resetOnUpgrade(preferences: PreferenceService) {
			if (preferences.contains("key_reset_graph_plot_on_upgrade")) { //not first time
				return
			}
			preferences.putString("key_reset_graph_plot_on_upgrade", "true")
			preferences.putString(KEY_GRAPHS_PLOT, "")
		}
	}
}
