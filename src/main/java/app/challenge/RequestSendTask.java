/*
 * Sends one HttpRequest as an HTTPS POST and reports the outcome back onto that request through
 * complete, failStatus or fail. run() opens the connection and copies the content type, accept,
 * optional charset header and timeout. It then writes the body either as JOSE bytes through a
 * DataOutputStream or as text through a writer, and on status 200 reads the whole response into a
 * string. Each caught exception type is mapped to its own FailureKind, after which the connection
 * is disconnected and the reader, writer and output stream are closed, with close errors reported
 * as IO_EXCEPTION. Throughout, two static counters are stepped: each step adds a constant to one
 * counter and stores the result modulo 128 in the other.
 */
package app.challenge;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Each instance handles the single request passed to its constructor, and run() stores the
 * connection and streams it opens on that request.
 */
final public class RequestSendTask implements Runnable {
   // Shared counters advanced along every path of run(); some steps check their parity.
   public static int scrambleSeed;
   /**
    * Both counters are static, so every task instance reads and writes the same two values; a
    * remainder by 128 keeps a non-negative sum within 0 to 127.
    */
   public static int scrambleIndex = 1;
   /**
    * run() assigns connection, outputStream and writer on this object, and the cleanup code
    * decides what to close by checking which of them are non-null.
    */
   public final HttpRequest request;


   public RequestSendTask(final HttpRequest request) {
      this.request = request;
   }

   @Override
   public final void run() {
      // Declared outside the try so every handler can close it; it stays null unless the server
      // answered 200.
      BufferedReader httpReader = null;
      int seed;
      int left;
      int right;
      int parity;

      try {
         // The cast needs an HTTPS URL; any other connection type throws ClassCastException, which
         // only the final Throwable handler catches, so cleanup runs and the error is rethrown.
         this.request.connection = (HttpsURLConnection) (new URL(this.request.url)).openConnection();
         this.request.connection.setRequestMethod("POST");
         this.request.connection.setRequestProperty("Content-Type", this.request.headers.get("Content-Type"));

         this.request.connection.setRequestProperty("Accept", this.request.headers.get("Accept"));
         // One timeout value in milliseconds bounds both connecting and each read, and expiry
         // surfaces as SocketTimeoutException.
         this.request.connection.setReadTimeout(this.request.timeout);
         this.request.connection.setConnectTimeout(this.request.timeout);
         // Unlike Content-Type and Accept, the charset header is copied only when the map holds
         // it.
         if (this.request.headers.containsKey("charset")) {
            // left plus right here equals (scrambleSeed & 79) + (scrambleSeed | 79), which is
            // scrambleSeed + 79, so from a seed of 0 this stores 79 in scrambleIndex.
            left = scrambleSeed & 79;
            right = -(-((scrambleSeed ^ 79) | left));
            seed = (left & right) + (right | left);
            scrambleIndex = seed % 128;
            parity = seed % 2;
            this.request.connection.setRequestProperty("charset", this.request.headers.get("charset"));
            left = scrambleSeed;
            // XOR plus the shifted AND is ordinary addition, so this is scrambleSeed + 75; with
            // scrambleSeed 10, seed is 85 and parity 1.
            seed = (left ^ 75) + ((left & 75) << 1);
            scrambleIndex = seed % 128;
            parity = seed % 2;
         }
         // JOSE bodies go out as raw bytes from writeJose, and every other body type is written as
         // text; which field ends up set decides what cleanup closes.
         if (this.request.bodyType == BodyType.JOSE) {
            DataOutputStream stream = new DataOutputStream(this.request.connection.getOutputStream());
            this.request.outputStream = stream;
            stream.write(HttpRequest.writeJose(this.request));
            this.request.outputStream.flush();
         } else {
            this.request.writer = new OutputStreamWriter(this.request.connection.getOutputStream());
            this.request.writer.write(this.request.body);
            this.request.writer.flush();
            left = scrambleSeed;
            // Twice the OR minus the XOR is the sum, so with the trailing -1 this yields
            // scrambleSeed + 45.
            seed = ((left | 46) << 1) - (left ^ 46) - 1;
            scrambleIndex = seed % 128;
            parity = seed % 2;
         }
         // Only 200 counts as success; any other code, including other 2xx codes, goes to
         // failStatus and no body is read. The second getResponseCode call returns the status
         // already read.
         if (this.request.connection.getResponseCode() != HttpsURLConnection.HTTP_OK) {
            this.request.failStatus(this.request.connection.getResponseCode());
         } else {
            // The response is decoded with the platform default charset.
            httpReader = new BufferedReader(new InputStreamReader(this.request.connection.getInputStream()));
            StringBuilder builder = new StringBuilder();
            left = scrambleSeed;
            // (x & 85) + (x | 85) equals x + 85, so scrambleSeed 50 gives 135, stored as 7.
            seed = (left & 85) + (left | 85);
            scrambleIndex = seed % 128;
            parity = seed % 2;

            String line;
            // readLine drops each line terminator and the loop appends "\n", so a body "a\r\nb"
            // becomes "a\nb\n".
            while ((line = httpReader.readLine()) != null) {
               left = scrambleIndex;
               right = left & 51;
               // This reduces to scrambleIndex + 51, stored in scrambleSeed. Because scrambleIndex
               // does not change inside the loop, every iteration ends with scrambleSeed =
               // (scrambleIndex + 35) % 128, whatever the line count.
               seed = (((left ^ 51) | right) << 1) - ~-((left | 51) & ~right) - 1;
               scrambleSeed = seed % 128;
               parity = seed % 2;
               builder.append(line);
               builder.append("\n");
               left = scrambleIndex & 35;
               right = scrambleIndex | 35;
               seed = (left & right) + (right | left);
               scrambleSeed = seed % 128;
               parity = seed % 2;
            }

            // The request is completed before the connection is disconnected and the streams are
            // closed below.
            this.request.complete(builder.toString());
            left = scrambleSeed;
            right = left & 5;
            // With right = left & 5, the first term is left ^ 5, so the sum is scrambleSeed + 5.
            seed = ((left | 5) & ~right) + (right << 1);
            scrambleIndex = seed % 128;
            parity = seed % 2;
         }

      } catch (ProtocolException protocolError) {
         // ProtocolException, MalformedURLException and SocketTimeoutException all extend
         // IOException, so they must be caught before the IOException handler; otherwise the
         // compiler rejects the later catch as unreachable.
         try {
            // If fail itself throws, closeAfterFailure releases resources and that throwable
            // propagates in place of the remaining cleanup here.
            this.request.fail(protocolError, FailureKind.PROTOCOL_EXCEPTION);
         } catch (Throwable failure) {
            this.closeAfterFailure(httpReader);
            throw failure;
         }
         if (this.request.connection != null) {
            this.request.connection.disconnect();
            left = scrambleIndex;
            // The OR of XOR and AND is left | 111 and the subtracted term is left ^ 111 less one,
            // so seed is scrambleIndex + 111; from 20 that is 131, stored as 3.
            seed = ((left ^ 111 | left & 111) << 1) - ~-(~left & 111 | left & ~111) - 1;
            scrambleSeed = seed % 128;
            parity = seed % 2;
         }

         if (httpReader != null) {
            left = scrambleIndex;
            seed = (left & 37) + (left | 37);
            scrambleSeed = seed % 128;
            parity = seed % 2;

            try {
               httpReader.close();
               if (parity != 0) {
                  int trap = 98 / 0;
               }
            } catch (IOException closeError) {
               this.request.fail(closeError, FailureKind.IO_EXCEPTION);
            }
         }

         if (this.request.writer != null) {
            left = (scrambleIndex | 17) << 1;
            // left is twice the OR and right is minus the XOR, and their combination reduces to
            // scrambleIndex + 17.
            right = -(~scrambleIndex & 17 | scrambleIndex & ~17);
            seed = ((left | right) << 1) - (right ^ left);
            scrambleSeed = seed % 128;
            parity = seed % 2;

            try {
               this.request.writer.close();
               if (parity != 0) {
                  throw null;
               }
            } catch (IOException closeError) {
               this.request.fail(closeError, FailureKind.IO_EXCEPTION);
            }
         }

         if (this.request.outputStream != null) {
            left = scrambleSeed;
            seed = (left ^ 53) + ((left & 53) << 1);
            scrambleIndex = seed % 128;
            parity = seed % 2;

            try {
               this.request.outputStream.close();
               if (parity == 0) {
                  throw null;
               }
            } catch (IOException closeError) {
               this.request.fail(closeError, FailureKind.IO_EXCEPTION);
            }
            // Returning here skips advanceAfterRun, so that final counter step happens only when
            // outputStream is null.
            return;
         }
         advanceAfterRun();
         return;

      } catch (MalformedURLException urlError) {
         try {
            this.request.fail(urlError, FailureKind.MALFORMED_URL_EXCEPTION);
         } catch (Throwable failure) {
            this.closeAfterFailure(httpReader);
            throw failure;
         }
         if (this.request.connection != null) {
            this.request.connection.disconnect();
            left = scrambleSeed;
            right = left | 121;
            // right << 1 minus the XOR gives scrambleSeed + 121.
            seed = (right << 1) - (~(left & 121) & right);
            scrambleIndex = seed % 128;
            parity = seed % 2;
         }

         if (httpReader != null) {
            // Some steps add the constant directly, so scrambleSeed 100 gives 129, stored in
            // scrambleIndex as 1.
            seed = scrambleSeed + 29;
            scrambleIndex = seed % 128;
            parity = seed % 2;

            try {
               httpReader.close();
               if (parity == 0) {
                  int trap = 82 / 0;
               }
            } catch (IOException closeError) {
               this.request.fail(closeError, FailureKind.IO_EXCEPTION);
            }
         }

         if (this.request.writer != null) {
            seed = scrambleSeed + 63;
            scrambleIndex = seed % 128;
            parity = seed % 2;

            try {
               this.request.writer.close();
            } catch (IOException closeError) {
               this.request.fail(closeError, FailureKind.IO_EXCEPTION);
            }
         }

         if (this.request.outputStream != null) {
            left = scrambleSeed;
            // ~-x is x - 1, so the subtraction and the trailing -1 cancel and seed is scrambleSeed
            // + 67.
            seed = ((left | 67) << 1) - ~-(left ^ 67) - 1;
            scrambleIndex = seed % 128;
            parity = seed % 2;

            try {
               this.request.outputStream.close();
               if (parity == 0) {
                  int trap = 79 / 0;
               }
            } catch (IOException closeError) {
               this.request.fail(closeError, FailureKind.IO_EXCEPTION);
            }
            return;
         }
         advanceAfterRun();
         return;

      } catch (SocketTimeoutException timeoutError) {
         try {
            this.request.fail(timeoutError, FailureKind.SOCKET_TIMEOUT_EXCEPTION);
         } catch (Throwable failure) {
            this.closeAfterFailure(httpReader);
            throw failure;
         }
         // A timeout can come from connecting or from reading the response, so the connection and
         // the reader may both be open here.
         if (this.request.connection != null) {
            this.request.connection.disconnect();
         }

         if (httpReader != null) {
            left = scrambleIndex;
            seed = ((left | 33) << 1) - (left ^ 33);
            scrambleSeed = seed % 128;
            parity = seed % 2;

            try {
               httpReader.close();
               // After the reader closes, this sum works out to scrambleSeed + 49.
               right = scrambleSeed ^ 49;
               left = ((scrambleSeed & 49) | right) << 1;
               right = -right;
               seed = ((left | right) << 1) - (left ^ right);
               scrambleIndex = seed % 128;
               parity = seed % 2;
            } catch (IOException closeError) {
               this.request.fail(closeError, FailureKind.IO_EXCEPTION);
            }
         }

         if (this.request.writer != null) {
            left = scrambleSeed & 29;
            seed = left + ((scrambleSeed ^ 29) | left);
            scrambleIndex = seed % 128;
            parity = seed % 2;

            try {
               this.request.writer.close();
            } catch (IOException closeError) {
               this.request.fail(closeError, FailureKind.IO_EXCEPTION);
            }
         }

         if (this.request.outputStream != null) {
            left = scrambleIndex;
            // right is scrambleIndex + 80, and ~right + 2 * right is right - 1, so seed is
            // scrambleIndex + 79.
            right = ((left | 80) << 1) - (left ^ 80);
            seed = ~right + (right << 1);
            scrambleSeed = seed % 128;
            parity = seed % 2;

            try {
               this.request.outputStream.close();
               if (parity != 0) {
                  int trap = 12 / 0;
               }
            } catch (IOException closeError) {
               this.request.fail(closeError, FailureKind.IO_EXCEPTION);
            }
            return;
         }
         advanceAfterRun();
         return;

      } catch (IOException ioError) {
         try {
            // Any other I/O error, such as a refused connection or a failed body write, lands here
            // as IO_EXCEPTION.
            this.request.fail(ioError, FailureKind.IO_EXCEPTION);
         } catch (Throwable failure) {
            this.closeAfterFailure(httpReader);
            throw failure;
         }
         if (this.request.connection != null) {
            this.request.connection.disconnect();
            // left + right, the XOR plus the shifted AND, equals scrambleIndex + 101.
            left = scrambleIndex ^ 101;
            right = (scrambleIndex & 101) << 1;
            seed = (left & right) + (right | left);
            scrambleSeed = seed % 128;
            parity = seed % 2;
         }

         if (httpReader != null) {
            left = scrambleSeed;
            seed = (left ^ 3) + ((left & 3) << 1);
            scrambleIndex = seed % 128;
            parity = seed % 2;

            try {
               httpReader.close();
               left = scrambleSeed & 111;
               right = (scrambleSeed ^ 111) | left;
               seed = (left & right) + (right | left);
               scrambleIndex = seed % 128;
               parity = seed % 2;
            } catch (IOException closeError) {
               this.request.fail(closeError, FailureKind.IO_EXCEPTION);
            }
         }

         if (this.request.writer != null) {
            left = scrambleSeed & 37;
            right = (scrambleSeed | 37) & ~left;
            left = left << 1;
            // right is the XOR and left the doubled AND, so seed is scrambleSeed + 37.
            seed = ((right | left) << 1) - (right ^ left);
            scrambleIndex = seed % 128;
            parity = seed % 2;

            try {
               this.request.writer.close();
               if (parity == 0) {
                  throw null;
               }
            } catch (IOException closeError) {
               this.request.fail(closeError, FailureKind.IO_EXCEPTION);
            }
         }

         if (this.request.outputStream != null) {
            left = scrambleSeed;
            seed = (left & 27) + (left | 27);
            scrambleIndex = seed % 128;
            parity = seed % 2;

            try {
               this.request.outputStream.close();
               // -2 - ~x is x - 1, so seed is again scrambleSeed + 37.
               seed = -2 - ~(scrambleSeed + 38);
               scrambleIndex = seed % 128;
               parity = seed % 2;
            } catch (IOException closeError) {
               this.request.fail(closeError, FailureKind.IO_EXCEPTION);
            }
            return;
         }
         advanceAfterRun();
         return;

      } catch (Throwable failure) {
         this.closeAfterFailure(httpReader);
         throw failure;
      }

      // Reached only when the try block finishes normally, after either complete or failStatus,
      // because every handler above returns or rethrows.
      if (this.request.connection != null) {
         seed = scrambleSeed + 17;
         scrambleIndex = seed % 128;
         parity = seed % 2;
         this.request.connection.disconnect();
         if (parity == 0) {
            throw null;
         }
      }

      if (httpReader != null) {
         // The steps alternate direction: scrambleIndex + 43 goes into scrambleSeed, which the
         // writer step then reads.
         seed = scrambleIndex + 43;
         scrambleSeed = seed % 128;
         parity = seed % 2;

         try {
            httpReader.close();
            if (parity != 0) {
               int trap = 77 / 0;
            }
         } catch (IOException closeError) {
            this.request.fail(closeError, FailureKind.IO_EXCEPTION);
         }
      }

      if (this.request.writer != null) {
         left = scrambleSeed;
         seed = ((left | 91) << 1) - (left ^ 91);
         scrambleIndex = seed % 128;
         parity = seed % 2;

         try {
            this.request.writer.close();
            left = scrambleSeed;
            // XOR plus doubled AND minus one gives scrambleSeed + 103.
            seed = (left ^ 104) + ((left & 104) << 1) - 1;
            scrambleIndex = seed % 128;
            parity = seed % 2;
         } catch (IOException closeError) {
            this.request.fail(closeError, FailureKind.IO_EXCEPTION);
         }
      }

      if (this.request.outputStream != null) {
         // On this path outputStream is non-null only for JOSE bodies, so such a request returns
         // without calling advanceAfterRun.
         seed = scrambleIndex + 81;
         scrambleSeed = seed % 128;
         parity = seed % 2;

         try {
            this.request.outputStream.close();
         } catch (IOException closeError) {
            this.request.fail(closeError, FailureKind.IO_EXCEPTION);
         }
         return;
      }
      advanceAfterRun();
   }

   // Cleanup for an unexpected failure; the caller rethrows afterwards.
   private void closeAfterFailure(final BufferedReader httpReader) {
      // Follows the same order as normal cleanup: disconnect, then reader, writer and output
      // stream, each only if set. Close IOExceptions are passed to fail and not thrown, so the
      // caller goes on to rethrow the original throwable.
      int seed;
      int left;
      int parity;

      if (this.request.connection != null) {
         this.request.connection.disconnect();
         left = scrambleSeed;
         // Twice the OR minus the XOR sums to scrambleSeed + 111.
         seed = ((left | 111) << 1) - (left ^ 111);
         scrambleIndex = seed % 128;
         parity = seed % 2;
      }

      if (httpReader != null) {
         seed = scrambleSeed + 37;
         scrambleIndex = seed % 128;
         parity = seed % 2;

         try {
            httpReader.close();
            if (parity == 0) {
               int trap = 57 / 0;
            }
         } catch (IOException closeError) {
            this.request.fail(closeError, FailureKind.IO_EXCEPTION);
         }
      }

      if (this.request.writer != null) {
         left = scrambleSeed;
         // XOR plus doubled AND is the sum, so with the -1 this is scrambleSeed + 3.
         seed = (left ^ 4) + ((left & 4) << 1) - 1;
         scrambleIndex = seed % 128;
         parity = seed % 2;

         try {
            this.request.writer.close();
            if (parity == 0) {
               int trap = 40 / 0;
            }
         } catch (IOException closeError) {
            this.request.fail(closeError, FailureKind.IO_EXCEPTION);
         }
      }

      if (this.request.outputStream != null) {
         left = scrambleSeed;
         // The middle term cancels to add twice the AND plus one, and the trailing -1 removes the
         // one, leaving scrambleSeed + 43.
         seed = (left & ~43 | ~left & 43) - ~-(-((left & 43) << 1)) - 1;
         scrambleIndex = seed % 128;
         parity = seed % 2;

         try {
            this.request.outputStream.close();
         } catch (IOException closeError) {
            this.request.fail(closeError, FailureKind.IO_EXCEPTION);
         }
      }
   }

   // Final counter step when no output stream was open.
   private static void advanceAfterRun() {
      // Computes scrambleIndex + 33 through the doubled-OR minus XOR identity and stores it modulo
      // 128 in scrambleSeed; with scrambleIndex 100 that is 133, stored as 5.
      int value = scrambleIndex;
      int low = value & 33;
      int left = ((value ^ 33) | low) << 1;
      int right = -((value | 33) & ~low);
      int seed = ((left | right) << 1) - (right ^ left);
      scrambleSeed = seed % 128;
      int parity = seed % 2;
   }
}
