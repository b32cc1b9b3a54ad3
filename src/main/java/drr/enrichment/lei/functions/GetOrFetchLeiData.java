package drr.enrichment.lei.functions;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.ImplementedBy;
import com.rosetta.model.lib.functions.RosettaFunction;

import drr.enrichment.lei.LeiData;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Gives the LEI record of the given enrichment data whose LEI is the one asked for. When none is,
 * it fetches the record from the lookup service of the LEI registry (GET {base}/lei-records/{lei}),
 * whose address is the system property lei.registry.url, by default the public GLEIF address; a
 * 404 means no such LEI and gives null. An absent LEI gives null. A failed fetch throws.
 */
@ImplementedBy(GetOrFetchLeiData.GetOrFetchLeiDataDefault.class)
public abstract class GetOrFetchLeiData implements RosettaFunction {

	/**
	 * Read on every fetch, not once, so setting it at run time redirects later lookups.
	 */
	public static final String REGISTRY_URL_PROPERTY = "lei.registry.url";
	public static final String DEFAULT_REGISTRY_URL = "https://api.gleif.org/api/v1";

	public LeiData evaluate(List<LeiData> leiData, String lei) {
		LeiData output = doEvaluate(leiData, lei);
		return output;
	}

	protected abstract LeiData doEvaluate(List<LeiData> leiData, String lei);

	public static class GetOrFetchLeiDataDefault extends GetOrFetchLeiData {

		/**
		 * Shared by all instances and threads, so each fetch does not build its own client.
		 */
		private static final HttpClient CLIENT = HttpClient.newHttpClient();
		private static final ObjectMapper MAPPER = new ObjectMapper();

		@Override
		protected LeiData doEvaluate(List<LeiData> leiData, String lei) {
			if (lei == null) {
				return null;
			}
			// The first matching entry wins. An entry with a null LEI never matches, and a null
			// list throws NullPointerException here.
			for (LeiData entry : leiData) {
				if (lei.equals(entry.getLei())) {
					return entry;
				}
			}
			return fetch(lei);
		}

		protected LeiData fetch(String lei) {
			String base = System.getProperty(REGISTRY_URL_PROPERTY, DEFAULT_REGISTRY_URL);
			// The LEI is URL-encoded, so a slash or space in it cannot change the request path.
			URI uri = URI.create(base + "/lei-records/" + URLEncoder.encode(lei, StandardCharsets.UTF_8));
			HttpResponse<String> response;
			try {
				response = CLIENT.send(HttpRequest.newBuilder(uri).GET().build(), HttpResponse.BodyHandlers.ofString());
			} catch (IOException e) {
				throw new IllegalStateException("LEI registry lookup of " + lei + " at " + uri + " failed: " + e, e);
			} catch (InterruptedException e) {
				// Catching InterruptedException clears the thread's interrupt flag; this restores
				// it so callers can still see the interrupt.
				Thread.currentThread().interrupt();
				throw new IllegalStateException("LEI registry lookup of " + lei + " was interrupted", e);
			}
			// A 404 means the registry does not know the LEI, so it gives null, not an error. Any
			// status other than 200 throws.
			if (response.statusCode() == 404) {
				return null;
			}
			if (response.statusCode() != 200) {
				throw new IllegalStateException("LEI registry lookup of " + lei + " at " + uri + " failed: HTTP " + response.statusCode());
			}
			try {
				// A body without data.attributes.lei gives a record whose LEI is null. Only
				// unparseable JSON throws. The LEI returned is the registry's, not the one asked
				// for.
				return new LeiData().setLei(MAPPER.readTree(response.body()).path("data").path("attributes").path("lei").textValue());
			} catch (IOException e) {
				throw new IllegalStateException("LEI registry lookup of " + lei + " gave no readable record: " + e.getMessage(), e);
			}
		}
	}
}
